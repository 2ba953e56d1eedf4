package bitpit.launcher.icon;

import app.ui.SourceCollection;

/**
 * The icon shapes' shared part: the shape used when none is chosen.
 */
public final class IconShape$Companion {
    // Round icons unless a shape is chosen.
    private static final SourceCollection DEFAULT = new SourceCollection(0.5f);

    public static SourceCollection getDefault() {
        return DEFAULT;
    }
}
