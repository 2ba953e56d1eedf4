package app.ui;

import android.content.res.Configuration;
import android.util.Log;

public final class ConfigurationUtils {
    // Only called from API 31, where the field exists; Integer.MAX_VALUE means undefined.
    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    // A field that reflection can't find is logged; the caller carries on without it.
    public static void handleMissingField(NoSuchFieldException e) {
        Log.e("ConfigurationUtils", "Missing field", e);
    }
}
