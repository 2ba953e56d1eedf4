package app.ui;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A Kotlin continuation in front of a project frame, so a kotlinx suspend call made by a frame's
 * function resumes that frame (a failure as a ResultFailure).
 */
public final class FrameResumer implements Continuation<Object> {
    private final ValueSource frame;

    public FrameResumer(ValueSource frame) {
        this.frame = frame;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        frame.setValue(result instanceof Result.Failure ? new ResultFailure(((Result.Failure) result).exception) : result);
    }
}
