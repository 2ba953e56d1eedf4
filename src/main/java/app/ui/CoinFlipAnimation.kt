/*
 * Runs a looping coin-flip animation on an ImageView until the calling coroutine is cancelled.
 * flip first bumps a persisted flip counter. It then builds one coin face showing that count and a
 * second face from a tinted icon, and loops through quarter turns about the X axis. Each quarter
 * turn wraps an ObjectAnimator in a suspending call, so turns run strictly one after another, and
 * cancelling the coroutine cancels the running animator.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.content.edit
import bitpit.launcher.R
import kotlin.coroutines.resume
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.random.Random

class CoinFlipAnimation(
    private val preferences: SharedPreferences,
    private val tintColor: Int,
    private val coinStyle: CoinStyle,
    private val coinView: ImageView,
) {
    suspend fun flip() {
        // The stored count defaults to 0 when absent, so the first flip shows 1. The incremented
        // value is written back before drawing, so the next call shows one more.
        val counterValue = preferences.getInt(COIN_FLIP_COUNT_KEY, 0) + 1
        preferences.edit {
            putInt(COIN_FLIP_COUNT_KEY, counterValue)
        }
        val frontDrawable: Drawable = ComponentFactory.createComponent(
            CoinFactory,
            counterValue.toString(),
            ColorPair(tintColor, Color.TRANSPARENT),
            coinStyle,
            20,
        )
        val headsDrawable = CoinDrawable(coinView.context, R.drawable.ic_ip_app_bitpit_launcher).apply {
            setTint(tintColor)
        }
        // Randomly choose which face is shown after the first half turn
        var firstDrawable: Drawable = frontDrawable
        var secondDrawable: Drawable = headsDrawable
        // Either order is equally likely. This only decides which face appears first; the two
        // faces still alternate after that.
        if (!Random.nextBoolean()) {
            firstDrawable = headsDrawable
            secondDrawable = frontDrawable
        }
        // nextLong's upper bound is exclusive, so each quarter turn lasts between 40 and 119 ms
        // and stays fixed for the whole flip. For example, a draw of -40 gives 40 ms.
        val animationDuration = 80L + Random.nextLong(-40L, 40L)
        // isActive is checked only between full cycles; cancellation during a cycle arrives
        // through the suspending animator calls instead.
        while (currentCoroutineContext().isActive) {
            // The face is swapped while the coin stands edge-on
            animateRotation(coinView, 0f, 90f, animationDuration, firstDrawable)
            animateRotation(coinView, -90f, 0.0f, animationDuration, null)
            animateRotation(coinView, 0f, 90f, animationDuration, secondDrawable)
            animateRotation(coinView, -90f, 0.0f, animationDuration, null)
        }
    }

    private suspend fun animateRotation(
        view: ImageView,
        start: Float,
        end: Float,
        duration: Long,
        swapDrawable: Drawable?,
    ) = suspendCancellableCoroutine<Unit> { continuation ->
        val animator = ObjectAnimator.ofFloat(
            view,
            View.ROTATION_X,
            start,
            end,
        ).apply {
            interpolator = LinearInterpolator()
            this.duration = duration
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (swapDrawable != null) {
                            view.setImageDrawable(swapDrawable)
                        }
                        continuation.resume(Unit)
                    }
                },
            )
        }
        animator.start()
        continuation.invokeOnCancellation {
            animator.cancel()
        }
    }

    private companion object {
        const val COIN_FLIP_COUNT_KEY = "bitpit.launcher.key.COIN_FLIP_COUNT"
    }
}
