package app.ui;

import android.appwidget.AppWidgetProviderInfo;
import android.media.AudioDescriptor;

public final class WidgetInfoUtils {
    // The height in cells the widget asks for (S+ only; 0 when not declared).
    public static int getMinCellsHeight(AppWidgetProviderInfo info) {
        return info.targetCellHeight;
    }

    // The WIDGET_FEATURE_* bits of the widget.
    public static int getWidgetOptions(AppWidgetProviderInfo info) {
        return info.widgetFeatures;
    }

    public static AudioDescriptor toAudioDescriptor(Object item) {
        return (AudioDescriptor) item;
    }
}
