/*
 * Checks the hand-built continuation classes. Exclaim reproduces a compiled suspend function's
 * state machine over ContinuationWrapper2, and ValueCollector fetches through a StateSource that
 * the test resumes by hand. A shared end continuation stores whatever reaches the end of the chain
 * in done[0], so each test reads the final result or failure from there.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.IOException;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import org.junit.Test;

public class CoroutineFramesTest {
    /**
     * Single slot written by end; it stays null until a chain completes.
     */
    private final Object[] done = new Object[1];

    // The end of a chain: records what reaches it.
    private final ContinuationBase end = new ContinuationBase(null) {
        @Override
        public Object invokeSuspend(Object result) {
            done[0] = result;
            return result;
        }
    };

    // A suspend function compiled the way its frame expects: awaits a pending job, then adds "!".
    private static final class Exclaim implements SuspendTask {
        final PendingJob job;
        /**
         * Counts frames created; a resumed call that reuses its frame leaves the count unchanged.
         */
        int frames;

        Exclaim(PendingJob job) {
            this.job = job;
        }

        @Override
        public Object execute(ValueSource continuation) {
            ContinuationWrapper2 frame;
            // A frame with the sign bit set in label means this function is being resumed: the bit
            // is cleared and the same frame reused, so 1 | MIN_VALUE minus MIN_VALUE gives label 1
            // again.
            if (continuation instanceof ContinuationWrapper2 && (((ContinuationWrapper2) continuation).label & Integer.MIN_VALUE) != 0) {
                frame = (ContinuationWrapper2) continuation;
                frame.label -= Integer.MIN_VALUE;
            } else {
                frames++;
                frame = new ContinuationWrapper2(this, (ContinuationBase) continuation);
            }
            // Label 0 is the first entry; label moves to 1 before the call, so a later resume
            // takes the second branch.
            if (frame.label == 0) {
                frame.label = 1;
                Object value = PendingJob.resume(job, frame);
                // If the job already had a value, the result is finished here without suspending.
                return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : value + "!";
            }
            // On resume the stored result may be a failure, which is thrown here instead of being
            // joined with "!".
            ResultKt.throwOnFailure(frame.result);
            return frame.result + "!";
        }
    }

    @Test
    public void frameChainRunsToItsEndOnceTheSuspendedStepResumes() {
        CompletableDeferred<Object> job = CompletableDeferredKt.CompletableDeferred(null);
        Exclaim exclaim = new Exclaim(new PendingJob(job));
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, exclaim.execute(end));
        assertNull(done[0]);
        job.complete("ready");
        assertEquals("ready!", done[0]);
        // The resumed frame re-entered its owner flagged, so the owner went on in the same frame.
        assertEquals(1, exclaim.frames);

        CompletableDeferred<Object> failing = CompletableDeferredKt.CompletableDeferred(null);
        new Exclaim(new PendingJob(failing)).execute(end);
        failing.completeExceptionally(new IllegalStateException("gone"));
        // The failure reaches end as a ResultFailure carrying the exception, rather than escaping
        // from completeExceptionally.
        assertEquals("gone", ((ResultFailure) done[0]).exception.getMessage());
    }

    // Suspends every fetch and keeps its continuation, for the test to resume.
    private static final class PendingSource implements StateSource {
        final StateHolder holder = new StateHolder();
        ValueSource pending;
        int fetches;

        @Override
        public StateHolder getHolder() {
            return holder;
        }

        @Override
        public Object fetch(ValueSource continuation) {
            fetches++;
            pending = continuation;
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }

    @Test
    public void valueCollectorFetchesIntoAnEmptyHolderOnlyAndPassesFailuresOn() {
        PendingSource source = new PendingSource();
        // The first invoke finds the holder empty, so it calls fetch and suspends.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, new ValueCollector(source, null).invoke("scope", end));
        FetchedValue fetched = new FetchedValue() { };
        source.pending.setValue(new ResultBox<>(fetched));
        assertSame(Unit.INSTANCE, done[0]);
        // The holder receives a ResultBox wrapping a FunctionAdapter around the fetched value.
        assertSame(fetched, ((FunctionAdapter) ((ResultBox<?>) source.holder.getValue()).value).value);

        // The holder is now filled, so this invoke completes at once with Unit and fetch is not
        // called again.
        assertSame(Unit.INSTANCE, new ValueCollector(source, null).invoke("scope", end));
        assertEquals(1, source.fetches);

        // A failed fetch reaches the holder as it is.
        PendingSource failing = new PendingSource();
        new ValueCollector(failing, null).invoke("scope", end);
        ResultFailure failure = new ResultFailure(new IOException("offline"));
        failing.pending.setValue(new ResultBox<>(failure));
        assertSame(failure, ((ResultBox<?>) failing.holder.getValue()).value);
    }
}
