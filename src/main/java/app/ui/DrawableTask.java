/*
 * Renders a shape drawable into a new ARGB bitmap at its intrinsic size, then has a
 * TextureOverlayLoader paint over it with the task's random source, rotation and fetched colour,
 * and returns the result as a BitmapDrawable. The overlay loader is created on first need and
 * stored on the TextureDrawableLoader, so later tasks sharing that loader reuse it rather than
 * building their own.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Random;

/**
 * One watercolour drawing: the shape, coloured with the fetched colour and textured by the
 * loader's overlay.
 */
public final class DrawableTask {
    public final Random random;
    public final TextureDrawableLoader loader;
    public final int pendingIndex;
    public final Object loadResult;
    public final Drawable shape;
    public final int rotation;

    public DrawableTask(Random random, TextureDrawableLoader loader, int pendingIndex, Object loadResult,
            Drawable shape, int rotation) {
        this.random = random;
        this.loader = loader;
        this.pendingIndex = pendingIndex;
        this.loadResult = loadResult;
        this.shape = shape;
        this.rotation = rotation;
    }

    public Drawable run() {
        // A shape with no intrinsic size reports -1 or 0; clamping to 1 gives a 1x1 bitmap instead
        // of createBitmap throwing on a non-positive size.
        int width = Math.max(shape.getIntrinsicWidth(), 1);
        int height = Math.max(shape.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        shape.setBounds(0, 0, width, height);
        shape.draw(canvas);
        // Made on first use and kept by the loader for its later tasks.
        TextureOverlayLoader overlay = loader.getOverlayLoader();
        if (overlay == null) {
            overlay = new TextureOverlayLoader(loader.getOverlayBitmap(), loader.getTransparencyBitmap());
            loader.setOverlayLoader(overlay);
        }
        // loadResult must hold an Integer colour, or the cast throws ClassCastException.
        overlay.paint(canvas, width, height, random, rotation, (Integer) loadResult);
        return new BitmapDrawable(null, bitmap);
    }
}
