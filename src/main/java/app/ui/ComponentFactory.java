package app.ui;

import bitpit.launcher.text.TextCoinStyle;

public class ComponentFactory {
    /**
     * Flag bits in i: 8 scales to two thirds and 16 clears the last flag. For example, i = 24
     * gives scale 0.6666667 and z false.
     */
    public static Component createComponent(ComponentFactory componentFactory, String str, ColorPair pair, CoinStyle coinStyle, int i) {
        float scale = (i & 8) != 0 ? 0.6666667F : 1.0F;
        boolean z = (i & 16) == 0;
        // Throws NullPointerException when componentFactory is null.
        componentFactory.getClass();
        return new Component(str, pair, ((TextCoinStyle) coinStyle).colorHolder.colors.value, false, scale, z);
    }
}
