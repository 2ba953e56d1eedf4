package app.ui;

import android.graphics.Path;

import bitpit.launcher.icon.IconShape$Companion;

/**
 * An icon shape: a rounded square whose corner radius is a fraction of the icon size (0.5 is a
 * circle).
 */
public final class SourceCollection {
    public static final IconShape$Companion Companion = new IconShape$Companion();

    public final float cornerFraction;

    public SourceCollection(float cornerFraction) {
        this.cornerFraction = cornerFraction;
    }

    public Path getPath(int size) {
        Path path = new Path();
        float radius = size * cornerFraction;
        path.addRoundRect(0, 0, size, size, radius, radius, Path.Direction.CW);
        return path;
    }
}
