/*
 * Returns the dark inflater by reading inflaters.dark on each call instead of keeping its own
 * copy.
 */
package app.ui;

import android.view.LayoutInflater;

public final class DarkInflaterImpl implements DarkInflater {
    public final LayoutInflaters inflaters;

    public DarkInflaterImpl(LayoutInflaters inflaters) {
        this.inflaters = inflaters;
    }

    public final LayoutInflater getValue() {
        return inflaters.dark;
    }
}
