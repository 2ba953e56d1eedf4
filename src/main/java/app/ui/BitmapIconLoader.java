package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import bitpit.launcher.icon.IconShape$Companion;

public interface BitmapIconLoader {
    /**
     * Bits of i act as default markers: i & 2 sets userHandle to null, and i & 8 forces z to true.
     * The shape is always the default one.
     */
    static BitmapHolder loadIcon(BitmapIconLoader loader, Drawable drawable, UserHandle userHandle, boolean z, int i) {
        SourceCollection shape;
        Bitmap createIconBitmap;
        if ((i & 2) != 0) {
            userHandle = null;
        }
        SourceCollection.Companion.getClass();
        shape = IconShape$Companion.getDefault();
        if ((i & 8) != 0) {
            z = true;
        }
        createIconBitmap = ((IconRenderer) loader).render(drawable, userHandle, true, shape, z);
        return new BitmapHolder(createIconBitmap);
    }
}
