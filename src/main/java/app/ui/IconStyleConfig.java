/*
 * Concrete icon style configuration that passes its anycons style, list, two flags and integer
 * unchanged to BaseIconStyleConfig, alongside a static Companion instance.
 */
package app.ui;

import bitpit.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.List;

public final class IconStyleConfig extends BaseIconStyleConfig {
    public static final IconStyleConfigCompanion Companion = new IconStyleConfigCompanion();

    public IconStyleConfig(AnyconsStyle style, List list, boolean firstFlag, boolean secondFlag, int value) {
        super(style, list, firstFlag, secondFlag, value);
    }
}
