/*
 * Models one launcher icon entry and loads its two icon variants lazily, keeping each in the
 * shared icon store or in fields of the instance, as the subclass's cache setting decides.
 * Construction takes its collaborators from the dependencies object, numbers the instance and
 * resolves its user type once. getIcon and loadIcon read the matching cache first; otherwise they
 * call the subclass's fetchDrawable and store what it returns. Equality and hashing rest on
 * itemKey alone, and checkPersistable checks that key's bit ranges.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.Settings
import android.view.View
import bitpit.launcher.savesystem.Database
import java.util.concurrent.atomic.AtomicInteger

/**
 * Subclasses supply fetchDrawable and loadIntoView, and most of the open is-methods default to
 * whether the item is an AppItem.
 */
abstract class BaseIconItem(
    val itemInfo: ItemInfo,
    val itemKey: ItemKey,
    val title: String,
    val appInfo: AppInfo,
    val badgeInfo: BadgeInfo,
    val rank: Int?,
    deps: ItemDependencies,
) {

    companion object {

        val iconCache = ScaledImageRenderer.createIconCache()

        val SLOT_SMALL = IndexedLambda(17)

        val SLOT_MEDIUM = IndexedLambda(18)

        val SLOT_LARGE = IndexedLambda(19)

        val idCounter = AtomicInteger()

    }

    val context = deps.context

    val iconStore = deps.iconStore

    val database: Database = deps.database

    val resourceLoader = deps.resourceLoader

    val badgeProvider = deps.badgeProvider

    val launchDelegate = deps.launchDelegate

    val profileResolver = deps.profileResolver

    /**
     * Each instance takes the next value of the shared atomic counter, so ids are distinct across
     * threads and follow creation order.
     */
    val instanceId = idCounter.getAndIncrement()

    val isPrimaryUser: Boolean

    val isPrivateSpace: Boolean

    /**
     * A null userHandle leaves userType null, so both flags end up false.
     */
    init {

        // The user type is resolved once and used for both flags.
        val userType = itemInfo.userHandle?.let { profileResolver.getUserType(it) }

        isPrimaryUser = userType == UserType.PRIMARY

        isPrivateSpace = userType == UserType.PRIVATE_SPACE

    }

    val usageStats = CachedValue(::makeUsageStatsIntent)

    /**
     * A null rank counts as 0.
     */
    val rankValue = rank ?: 0

    var cachedIcon: Drawable? = null

    var cachedPrivateIcon: Drawable? = null

    private fun makeUsageStatsIntent() = Intent(Settings.ACTION_APP_USAGE_SETTINGS)

    // The sub id must fit in 24 bits and the type in 8 bits.
    fun checkPersistable() {

        require(itemKey.subId != 0) { "SubId of $itemKey is 0" }

        // Because ushr fills with zeros, a negative subId also fails; for example 16777216 shifted
        // right by 24 gives 1 and is rejected, while 16777215 gives 0 and passes.
        require(itemKey.subId ushr 24 == 0) { "SubId of $itemKey exceeds bit range" }

        // The type must therefore lie in 0..255.
        require(itemKey.type ushr 8 == 0) { "Type of $itemKey type exceeds bit range" }

        check(isPersistable()) { "$this is not persistable because isPersistable is false." }

    }

    /**
     * Two items with the same itemKey are equal whatever their title, rank or icons differ in.
     */
    final override fun equals(other: Any?) = if (this === other) {

        true

    } else if (other is BaseIconItem) {

        itemKey == other.itemKey

    } else {

        false

    }

    final override fun hashCode() = itemKey.toInt()

    override fun toString() = "Ii(l=***, i=$itemKey)"

    /**
     * With caching on, the icon comes from the store map shared by every item with this key;
     * otherwise it comes from this instance's own field.
     */
    fun getUserCachedIcon() = if (isCacheEnabled()) {

        require(isCacheEnabled())

        iconStore.userDrawables[itemKey]

    } else {

        cachedIcon

    }

    fun peekIcon() = if (isCacheEnabled()) {

        require(isCacheEnabled())

        iconStore.privateDrawables[itemKey]

    } else {

        cachedPrivateIcon

    }

    /**
     * A null fetch result becomes a transparent drawable and is stored as well, so a failed fetch
     * is not retried while that cache entry lasts.
     */
    suspend fun getIcon(context: Context) = peekIcon() ?: fetchDrawable(context, false).let {

        it ?: ColorDrawable(Color.TRANSPARENT)

    }.also {

        if (isCacheEnabled()) {

            require(isCacheEnabled())

            iconStore.privateDrawables[itemKey] = it

        } else {

            cachedPrivateIcon = it

        }

    }

    /**
     * Works like getIcon, but passes forUser as true and uses the user cache instead of the
     * private one.
     */
    suspend fun loadIcon(context: Context) = getUserCachedIcon() ?: fetchDrawable(context, true).let {

        it ?: ColorDrawable(Color.TRANSPARENT)

    }.also {

        if (isCacheEnabled()) {

            require(isCacheEnabled())

            iconStore.userDrawables[itemKey] = it

        } else {

            cachedIcon = it

        }

    }

    /**
     * Items that are not shortcut items fail with IllegalArgumentException unless a subclass
     * overrides this method.
     */
    open fun launch(delegate: ItemLauncher, rect: Rect?, options: Bundle?) {
        if (isShortcutItem()) {
            delegate.launch(itemInfo, null, rect, options)
        } else {
            require(false)
        }
    }

    open fun isAppItem() = this is AppItem

    open fun isShortcutItem() = this is AppItem

    open fun isWidget() = false

    open fun isDraggable() = false

    open fun isAccessible() = true

    open fun isVisible() = true

    open fun isLoadable() = true

    open fun isPersistable() = this is AppItem

    /**
     * True only for private-space items that report themselves as not visible.
     */
    fun isHiddenInPrivateSpace() = isPrivateSpace && !isVisible()

    fun hasStableId() = getStableId() != null

    open fun getStableId(): Long? = null

    open fun isCacheEnabled() = false

    open fun hasDefaultSlot() = false

    abstract suspend fun fetchDrawable(context: Context, forUser: Boolean): Drawable?

    open suspend fun fetchIcon(resolver: IconResolver) = IconResolver.resolve(resolver, this)

    abstract fun loadIntoView(container: ItemContainer, iconView: View, drawableKey: DrawableKey? = null, options: Bundle? = LaunchOptions.defaultBundle(iconView, context))

    /**
     * Controls what resolveIcon enforces: a mismatch between this value and the fetch result
     * throws IllegalStateException, and a missing icon that is not expected yields null.
     */
    open fun expectsResult() = true

    // A result is required exactly when expectsResult() is true.
    suspend fun resolveIcon(resolver: IconResolver) =

        fetchIcon(resolver)?.also { check(expectsResult()) } ?: run { check(!expectsResult()); null }

}
