package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A part of an activity's screen, kept by its FragmentManager under a tag; its view sits in the
 * manager's container while it is added.
 */
public class Fragment {
    public String tag;
    public FragmentManager manager;
    public View view;

    public View onCreateView(Context context) {
        return new FrameLayout(context);
    }
}
