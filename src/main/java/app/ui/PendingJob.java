package app.ui;

import kotlinx.coroutines.Deferred;

/**
 * A job whose result is still to come; resume suspends until it is there and gives it.
 */
public final class PendingJob {
    public final Deferred<Object> job;

    public PendingJob(Deferred<Object> job) {
        this.job = job;
    }

    public static Object resume(PendingJob owner, ValueSource continuation) {
        DelayedContinuation frame;
        // A DelayedContinuation carries its resume flag in state and its step in label.
        if (continuation instanceof DelayedContinuation && (((DelayedContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (DelayedContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new DelayedContinuation(owner, (ContinuationBase) continuation);
        }
        switch (frame.label) {
            case 0:
                frame.label = 1;
                // The job's value, or the suspended marker until the job resumes this frame.
                return frame.owner.job.await(new FrameResumer(frame));
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
