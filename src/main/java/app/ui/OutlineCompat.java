/*
 * Static helper that sets an Android Outline's shape from a Path.
 */
package app.ui;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineCompat {
    public static void setOutlinePath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
