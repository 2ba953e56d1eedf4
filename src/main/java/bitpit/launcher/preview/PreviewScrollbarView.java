package bitpit.launcher.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The horizontally scrolling frame of the home screen preview.
 */
public final class PreviewScrollbarView extends HorizontalScrollView {
    public PreviewScrollbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
