package bitpit.launcher.text;

import app.ui.CoinStyle;
import app.ui.Label;

/**
 * Holds the launcher's current label settings.
 */
public final class LabelHolder implements CoinStyle {
    public Label label;

    public LabelHolder(Label label) {
        this.label = label;
    }
}
