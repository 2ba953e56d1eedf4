package app.ui;

import android.widget.TextView;

/**
 * One app in the preview list, shown by its label.
 */
public final class LabelItem {
    public final TextView labelView;

    public LabelItem(TextView labelView) {
        this.labelView = labelView;
    }
}
