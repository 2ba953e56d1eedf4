package app.ui;

import android.graphics.Bitmap;

/**
 * Gives the bitmap a render draws.
 */
public interface ImageSource {
    Bitmap load();
}
