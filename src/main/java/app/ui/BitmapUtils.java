package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

public final class BitmapUtils {
    /**
     * Flag bit 1 takes the drawable's own width and bit 2 its own height instead of size.
     */
    public static Bitmap toBitmap(Drawable drawable, int size, int flags) {
        int width = (flags & 1) != 0 ? drawable.getIntrinsicWidth() : size;
        int height = (flags & 2) != 0 ? drawable.getIntrinsicHeight() : size;
        return DrawableKt.toBitmap(drawable, width, height, null);
    }
}
