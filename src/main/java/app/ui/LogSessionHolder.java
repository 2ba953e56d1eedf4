package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bitpit.launcher.preview.PreviewScrollbarView;

import java.util.ArrayList;

/**
 * The preview's list adapter: a label row an app, after the page in the preview list.
 */
public final class LogSessionHolder {
    public final Object host;
    public final PreviewBinding binding;
    public final ArrayList<LabelItem> items = new ArrayList<>();
    public final LinearLayout list;
    public LayoutInflater inflater;
    public boolean hideLabels;
    // The platform object a log session id is written to (a MediaFormat).
    public Object nativeObject;

    public LogSessionHolder(InflaterSource host, PreviewScrollbarView scrollView, LinearLayout list, LayoutInflater inflater) {
        this.host = host;
        this.binding = new PreviewBinding(scrollView);
        this.list = list;
        this.inflater = inflater;
        // Label visibility is settled before each draw, from the preference and the host's mode.
        scrollView.getViewTreeObserver().addOnPreDrawListener(() -> {
            int visibility = !hideLabels && binding.showLabels ? View.VISIBLE : View.GONE;
            for (LabelItem item : items) {
                item.labelView.setVisibility(visibility);
            }
            return true;
        });
    }

    public final void add(CharSequence label) {
        TextView view = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, list, false);
        view.setText(label);
        items.add(new LabelItem(view));
        list.addView(view);
    }

    // The inflater that makes the rows added from now on.
    public final void applyValue(Object inflater) {
        this.inflater = (LayoutInflater) inflater;
    }

    public final void setHideLabels(boolean hideLabels) {
        this.hideLabels = hideLabels;
    }
}
