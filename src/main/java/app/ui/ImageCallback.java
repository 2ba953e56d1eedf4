package app.ui;

import android.graphics.Bitmap;

/**
 * Told when a render is done, with its bitmap.
 */
public interface ImageCallback {
    void onRendered(Bitmap bitmap);
}
