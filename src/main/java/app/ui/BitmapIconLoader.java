package app.ui;

import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import bitpit.launcher.icon.IconShape$Companion;

public interface BitmapIconLoader {
    /**
     * Bits of defaults act as default markers: defaults & 2 sets userHandle to null, and defaults & 8
     * forces withBackdrop to true.
     * The shape is always the default one.
     */
    static BitmapHolder loadIcon(BitmapIconLoader loader, Drawable drawable, UserHandle userHandle, boolean withBackdrop, int defaults) {
        if ((defaults & 2) != 0) {
            userHandle = null;
        }
        SourceCollection shape = IconShape$Companion.getDefault();
        if ((defaults & 8) != 0) {
            withBackdrop = true;
        }
        return new BitmapHolder(((IconRenderer) loader).render(drawable, userHandle, true, shape, withBackdrop));
    }
}
