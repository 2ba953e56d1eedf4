/*
 * Holds one rendered icon bitmap in a final field.
 */
package app.ui;

import android.graphics.Bitmap;

/**
 * A rendered icon bitmap.
 */
public final class BitmapHolder {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
