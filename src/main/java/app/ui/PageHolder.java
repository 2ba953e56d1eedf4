package app.ui;

import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The preview's page: a numbered cell for each home page.
 */
public final class PageHolder {
    public final View view;
    public final TextView[] cells;

    public PageHolder(View view, TextView[] cells) {
        this.view = view;
        this.cells = cells;
    }

    // Each cell takes the scheme's colour for the state and its index, at the settings' size.
    public final void update(PreviewState state, ColorScheme scheme, SettingsScope settings) {
        for (int i = 0; i < cells.length; i++) {
            cells[i].setBackgroundColor((Integer) scheme.invoke(state, i));
            cells[i].setLayoutParams(new LinearLayout.LayoutParams(settings.cellSize, settings.cellSize));
        }
    }

    public final void bind(LabelStyle style, PreviewState state) {
        for (int i = 0; i < cells.length; i++) {
            cells[i].setText(String.valueOf(i + 1));
            LabelStyles.applyLabelStyle(cells[i], style);
        }
    }

    // The cells show the touch feedback of the preview's theme.
    public final void applyTheme(ContextThemeWrapper context, SettingsScope settings, PreviewState state) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        for (TextView cell : cells) {
            cell.setForeground(context.getDrawable(value.resourceId));
        }
    }
}
