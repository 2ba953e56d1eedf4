/*
 * Home-screen item for an installed app's activity. fetchDrawable loads the activity's icon and,
 * when the user's version is asked for and the item has a user, badges it for that user; a package
 * that is gone gives null. loadIntoView tags the view, launches on click and sets the icon once
 * the container's coroutine loads it.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.launch

/**
 * An installed app's activity on the home screen.
 */
class AppItem(
    itemInfo: ItemInfo,
    itemKey: ItemKey,
    title: String,
    appInfo: AppInfo,
    badgeInfo: BadgeInfo,
    rank: Int?,
    deps: ItemDependencies,
) : BaseIconItem(itemInfo, itemKey, title, appInfo, badgeInfo, rank, deps) {

    // The icon is kept in the shared store, under the item's key.
    override fun isCacheEnabled() = true

    override suspend fun fetchDrawable(context: Context, forUser: Boolean): Drawable? {
        val icon = try {
            resourceLoader.getActivityIcon(itemInfo.componentName)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        val user = itemInfo.userHandle
        return if (forUser && user != null) badgeProvider.getBadgedIconForUser(icon, user) else icon
    }

    override fun loadIntoView(container: ItemContainer, iconView: View, drawableKey: DrawableKey?, options: Bundle?) {
        iconView.tag = drawableKey
        iconView.setOnClickListener {
            // The launch bounds are the view's on-screen rectangle: at x=10, y=200, a 48×48 view
            // gives Rect(10, 200, 58, 248).
            val location = IntArray(2).also { iconView.getLocationOnScreen(it) }
            launch(launchDelegate, Rect(location[0], location[1], location[0] + iconView.width, location[1] + iconView.height), options)
        }
        container.launch {
            val icon = loadIcon(context)
            // A view bound again meanwhile keeps its newer icon.
            if (iconView.tag === drawableKey) {
                (iconView as ImageView).setImageDrawable(icon)
            }
        }
    }
}
