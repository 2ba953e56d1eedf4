package app.ui;

import android.graphics.drawable.ColorDrawable;

import bitpit.launcher.preview.PreviewScrollbarView;

/**
 * The preview's scrolling frame and whether its labels may show.
 */
public final class PreviewBinding {
    public final PreviewScrollbarView scrollView;
    public boolean showLabels = true;

    public PreviewBinding(PreviewScrollbarView scrollView) {
        this.scrollView = scrollView;
    }

    // The scrollbar takes the label colour.
    public final void bindStyle(LabelStyle style) {
        scrollView.setHorizontalScrollbarThumbDrawable(new ColorDrawable(style.color));
    }
}
