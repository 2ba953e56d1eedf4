package app.ui;

import android.view.LayoutInflater;

import bitpit.launcher.ui.HomeActivity;

/**
 * The light and dark inflaters of a preview, and the activity it is shown in.
 */
public final class InflaterSource {
    public final LayoutInflater inflaterLight;
    public final LayoutInflater inflaterDark;
    public final HomeActivity container;

    public InflaterSource(LayoutInflaters inflaters, HomeActivity container) {
        this.inflaterLight = inflaters.light;
        this.inflaterDark = inflaters.dark;
        this.container = container;
    }
}
