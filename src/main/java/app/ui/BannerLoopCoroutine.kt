package app.ui

import android.content.Context
import android.transition.Fade
import android.transition.TransitionManager
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Holds four independent suspend routines with no shared fields, so each call relies only on its
 * arguments and the registry.
 */
class BannerLoopCoroutine {

    // Lists every item as "name (id): value", separated by blank lines.
    suspend fun buildItemReport(owner: ReportHost): StringBuilder {
        val builder = StringBuilder()
        // The item source is resolved from the root scope and cast to ItemSourceImpl, so any other
        // registered implementation throws ClassCastException here.
        val items = (ServiceRegistry.current().scopes.root
            .resolve(ItemSource::class, null, null) as ItemSourceImpl).items()
        for (item in items) {
            val id = item.source.id
            builder.append(item.name).append(" (").append(id).append("): ")
            // The value source is resolved again on every pass, once per item.
            val values = ServiceRegistry.current().scopes.root
                .resolve(ValueSource::class, null, null) as ValueSourceImpl
            builder.append(values.load(id)).append("\n\n")
        }
        return builder
    }

    suspend fun refreshState(owner: Owner, listener: StateListener) {
        // The listener is added and the current state is replayed under the same lock.
        val lock = owner.lock
        lock.acquire()
        try {
            owner.listeners.add(listener)
            // With no current state the listener stays registered but gets no callback, and the
            // finally block still releases the lock on this early return.
            val state = owner.currentState ?: return
            listener.onState(state.content, state.details)
        } finally {
            lock.release(null)
        }
    }

    // Retries the load until it succeeds or the retry policy declines, then records the last failure.
    suspend fun loadAnimation(
        retryPolicy: RetryPolicy,
        context: Context,
        source: AnimationSource,
        resultHolder: ResultHolder<AnimationResult>
    ) {
        var lastError: Throwable? = null
        var failedCount = 0
        // Because failedCount starts at 0, the first attempt runs without consulting the policy;
        // after one failure the check becomes shouldRetry(1, error).
        while (!resultHolder.value.isSuccess.value &&
            (failedCount == 0 || retryPolicy.shouldRetry(failedCount, lastError))
        ) {
            try {
                // With these literals the when takes the else branch, giving "fonts/", and the
                // extension check below yields ".ttf".
                val fontsFolder = when {
                    "fonts/".isBlank() -> null
                    !"fonts/".endsWith('/') -> "fonts/" + "/"
                    else -> "fonts/"
                }
                val fontExtension =
                    if (!".ttf".isBlank() && !".ttf".startsWith(".")) "." + ".ttf" else ".ttf"
                val animation = fetchAnimation(
                    context,
                    source,
                    null,
                    fontsFolder,
                    fontExtension,
                    "__LottieInternalDefaultCacheKey__"
                )
                val result = resultHolder.value
                // Locking on the result and checking isComplete keeps a result that is already
                // finished from being overwritten.
                synchronized(result) {
                    if (!result.isComplete.value) {
                        result.animation.value = animation
                        result.completion.finish(animation)
                    }
                }
            } catch (e: Throwable) {
                lastError = e
                failedCount++
            }
        }
        // The error is recorded only if at least one attempt threw and nothing has completed the
        // result.
        if (!resultHolder.value.isComplete.value && lastError != null) {
            val result = resultHolder.value
            synchronized(result) {
                if (!result.isComplete.value) {
                    result.error.value = lastError
                    result.completion.finish(ExceptionalCompletion(lastError, false))
                }
            }
        }
    }

    suspend fun cycleBanner(
        coverFrame:  ViewGroup,
        bannerList:  ArrayList<BannerItem>,
        coverImage:  ImageView,
        coverText:   TextView,
        activityCtx: ContextThemeWrapper
    ) {
        // The index wraps through the list by modulo, so a list of 3 shows items 0, 1, 2, 0, 1 and
        // so on, and an empty list throws ArithmeticException.
        var index = 0
        // The loop ends only when the coroutine is cancelled, which surfaces at a delay call; each
        // cycle takes about 2400 ms.
        while (true) {
            delay(800.milliseconds)

            val ad = bannerList[index % bannerList.size]

            // The transition must begin before the visibility changes so that the fade animates
            // them.
            TransitionManager.beginDelayedTransition(
                coverFrame, Fade(Fade.IN)
            )
            coverImage.setVisibility(View.VISIBLE)
            coverText .setVisibility(View.VISIBLE)
            coverImage.setImageDrawable(ad.icon(activityCtx))
            coverText.setText(ad.title)

            delay(1600.milliseconds)

            // This fades out the same banner before the index advances.
            TransitionManager.beginDelayedTransition(
                coverFrame, Fade(Fade.OUT)
            )
            coverImage.visibility = View.INVISIBLE
            coverText .visibility = View.INVISIBLE

            index++
        }
    }

    // Loads the animation the source names, with the asset folders and the cache key.
    private fun fetchAnimation(
        context: Context,
        source: AnimationSource,
        imagesFolder: String?,
        fontsFolder: String?,
        fontExtension: String,
        cacheKey: String
    ) = source.load(context, imagesFolder, fontsFolder, fontExtension, cacheKey)
}
