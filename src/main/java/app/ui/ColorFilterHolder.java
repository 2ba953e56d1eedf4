package app.ui;

import android.graphics.ColorFilter;

/**
 * A colour filter to apply, or null for none.
 */
public final class ColorFilterHolder {
    public final ColorFilter colorFilter;

    public ColorFilterHolder(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
