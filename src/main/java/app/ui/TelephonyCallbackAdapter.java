/*
 * Receives call state changes from the telephony system and writes each new state into the host's
 * callState field, overwriting the previous value.
 */
package app.ui;

import android.telephony.TelephonyCallback;

/**
 * Hands call state changes to its host.
 */
public final class TelephonyCallbackAdapter extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    public final CallStateHost host;

    public TelephonyCallbackAdapter(CallStateHost host) {
        this.host = host;
    }

    @Override
    public void onCallStateChanged(int state) {
        host.callState = state;
    }
}
