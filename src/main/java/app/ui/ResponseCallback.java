package app.ui;

import android.view.MotionEvent;

import kotlin.Unit;

/**
 * Delivers a dispatched event to the view; a down event decides whether the client keeps
 * dispatching (state 2) or stops (state 3).
 */
public final class ResponseCallback implements ActionFunction {
    public final int kind;
    public final BillingIpcClient client;
    public final ClientState state;

    public ResponseCallback(int kind, BillingIpcClient client, ClientState state) {
        this.kind = kind;
        this.client = client;
        this.state = state;
    }

    @Override
    public Object invoke(Object event) {
        MotionEvent motionEvent = (MotionEvent) event;
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            client.state = state.onEvent(motionEvent) ? 2 : 3;
        } else {
            state.onEvent(motionEvent);
        }
        return Unit.INSTANCE;
    }
}
