/*
 * Holds shared animation curves as constants; the private constructor keeps the class from being
 * instantiated elsewhere.
 */
package app.ui;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

public final class Interpolators {
    // Quick start, long gentle settle.
    public static final TimeInterpolator STANDARD = new PathInterpolator(0.2f, 0f, 0f, 1f);

    private Interpolators() {
    }
}
