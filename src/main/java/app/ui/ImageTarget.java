package app.ui;

import android.graphics.Bitmap;

/**
 * Shows a rendered bitmap.
 */
public interface ImageTarget {
    void show(Bitmap bitmap);
}
