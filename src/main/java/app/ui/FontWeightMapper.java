package app.ui;

import android.graphics.fonts.FontVariationAxis;

/**
 * Writes one axis as "'tag' value"; a value the user set for the tag wins over the declared one.
 */
public final class FontWeightMapper implements ActionFunction {
    public final FontSettingsHolder settings;

    public FontWeightMapper(FontSettingsHolder settings) {
        this.settings = settings;
    }

    @Override
    public Object invoke(Object argument) {
        FontVariationAxis axis = (FontVariationAxis) argument;
        float value = settings.prefs.getFloat(axis.getTag(), axis.getStyleValue());
        return "'" + axis.getTag() + "' " + value;
    }
}
