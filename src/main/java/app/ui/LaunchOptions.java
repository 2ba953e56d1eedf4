package app.ui;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public final class LaunchOptions {
    // The app opens growing out of its icon; a view not yet laid out gives a plain start.
    public static Bundle defaultBundle(View view, Context context) {
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            return ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
        }
        return ActivityOptions.makeCustomAnimation(context, 0, 0).toBundle();
    }
}
