package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * The view that receives dispatched requests; paused while it asks its parents not to intercept.
 */
public final class ClientState {
    public final View view;
    public boolean paused;

    public ClientState(View view) {
        this.view = view;
    }

    public boolean onEvent(MotionEvent event) {
        return view.dispatchTouchEvent(event);
    }
}
