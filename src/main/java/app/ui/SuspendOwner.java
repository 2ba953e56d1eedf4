package app.ui;

/**
 * The suspend functions whose frames are a SuspendContinuation and a SuspendingContinuation.
 */
public interface SuspendOwner {
    Object invokeSuspend(Object first, Object second, ValueSource continuation);

    Object invoke(Object argument, ValueSource continuation);
}
