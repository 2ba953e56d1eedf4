package app.ui;

import java.util.concurrent.Executor;

/**
 * Owner of a telephony callback: the executor it runs on, the last call state it saw and the
 * last error code reported for it (0 while none).
 */
public final class CallStateHost {
    public final Executor executor;
    public int callState;
    public int errorCode;

    public CallStateHost(Executor executor) {
        this.executor = executor;
    }

    public void reportError(int code) {
        this.errorCode = code;
    }
}
