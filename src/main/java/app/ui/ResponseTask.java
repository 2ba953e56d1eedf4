/*
 * Passes each dispatched MotionEvent to the client state and returns Unit. It holds no client, so
 * unlike ResponseCallback it never sets a client's state on a down event.
 */
package app.ui;

import android.view.MotionEvent;

import kotlin.Unit;

/**
 * Delivers a dispatched (cancel) event to the view.
 */
public final class ResponseTask implements ActionFunction {
    public final int kind;
    public final ClientState state;

    public ResponseTask(int kind, ClientState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object event) {
        state.onEvent((MotionEvent) event);
        return Unit.INSTANCE;
    }
}
