/*
 * Builds shape drawables through a load limiter. Each loadDrawable call gets the shape drawable
 * from the stroke context and a dispatcher result for the action, then wraps both in a
 * DrawableTask together with the random source and this loader. It submits that task to the
 * limiter under the same pendingIndex. The watercolor bitmaps are decoded once in the constructor
 * and shared by every task.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import bitpit.launcher.R
import java.util.Random

/**
 * Loads drawables from the stroke context and submits them, together with the watercolor
 * overlay and transparency textures, as tasks to a [LoadLimiter] with two slots.
 */
class TextureDrawableLoader(
    context: Context,
    config: LoaderConfig,
) : DrawableLoader {
    /**
     * Decoded eagerly, so each instance pays this cost at construction.
     */
    val overlayBitmap: Bitmap = BitmapUtils.toBitmap(
        context.getDrawable(R.drawable.anycons_tex_watercolor_overlay_q95),
        0,
        3,
    )
    val transparencyBitmap: Bitmap = BitmapUtils.toBitmap(
        context.getDrawable(R.drawable.anycons_tex_watercolor_transparency_q100),
        0,
        3,
    )
    val strokeContext = config.contextSource.getStrokeContext(context)
    val dispatcher = config.dispatcher
    var overlayLoader: TextureOverlayLoader? = null
    val loadLimiter = LoadLimiter(2)
    var pendingIndex = -1

    override suspend fun loadDrawable(
        shapeId: Int,
        action: ActionFunction,
        pendingIndex: Int,
        random: Random,
    ): LoadedDrawable {
        val shapeDrawable = strokeContext.getDrawable(shapeId)
        val loadResult = dispatcher.fetch(action)
        val task = DrawableTask(
            random,
            this,
            pendingIndex,
            loadResult,
            shapeDrawable,
            0,
        )
        // The limiter receives the same pendingIndex that the task carries, and the result is
        // wrapped with a false flag.
        return LoadedDrawable(loadLimiter.submit(pendingIndex, task), false)
    }

    companion object
}
