package app.ui;

import bitpit.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.List;

/**
 * How icons are styled: the icon pack style, its entries, two switches and a value.
 */
public class BaseIconStyleConfig {
    public final AnyconsStyle style;
    public final List list;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int value;

    public BaseIconStyleConfig(AnyconsStyle style, List list, boolean firstFlag, boolean secondFlag, int value) {
        this.style = style;
        this.list = list;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.value = value;
    }
}
