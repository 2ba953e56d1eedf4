package app.ui;

import bitpit.launcher.text.TextCoinStyle;

public class ComponentFactory {
    /**
     * Flag bits in flags: 8 scales to two thirds and 16 clears outlined. For example, flags = 24
     * gives scale 0.6666667 and outlined false.
     */
    public static Component createComponent(ComponentFactory componentFactory, String text, ColorPair pair, CoinStyle coinStyle, int flags) {
        float scale = (flags & 8) != 0 ? 0.6666667F : 1.0F;
        boolean outlined = (flags & 16) == 0;
        // Throws NullPointerException when componentFactory is null.
        componentFactory.getClass();
        return new Component(text, pair, ((TextCoinStyle) coinStyle).colorHolder.colors.value, false, scale, outlined);
    }
}
