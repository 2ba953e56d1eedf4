package app.ui;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * Platform feature checks and the app's named flags (an unset flag reads null).
 */
public final class FeatureFlags {
    public static final boolean isAtLeastR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    public static final boolean isAtLeastS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    // AppWidgetProviderInfo.widgetFeatures exists from P on.
    public static final boolean horizontalResizeSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    public static final Map<String, Object> values = new HashMap<>();

    public static Object get(String name) {
        return values.get(name);
    }
}
