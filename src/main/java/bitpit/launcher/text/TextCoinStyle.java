package bitpit.launcher.text;

import app.ui.CoinStyle;
import app.ui.ThemeConfig;

/**
 * Draws a coin face as text, in the colours of its theme.
 */
public final class TextCoinStyle implements CoinStyle {
    public final ThemeConfig colorHolder;

    public TextCoinStyle(ThemeConfig colorHolder) {
        this.colorHolder = colorHolder;
    }
}
