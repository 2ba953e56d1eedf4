package app.ui;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The outcome of loading an animation: the animation or the error, and a completion that
 * finishes once with either.
 */
public final class AnimationResult {
    public final MutableStateFlow<Object> animation = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Throwable> error = StateFlowKt.MutableStateFlow(null);
    public final Flag isSuccess = new Flag(true);
    public final Flag isComplete = new Flag(false);
    public final Completion completion = new Completion();

    // Success needs the animation; completion needs the animation or an error.
    public final class Flag {
        private final boolean success;

        Flag(boolean success) {
            this.success = success;
        }

        public boolean getValue() {
            return animation.getValue() != null || (!success && error.getValue() != null);
        }
    }

    public static final class Completion {
        public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

        // An ExceptionalCompletion fails the deferred with its cause; anything else completes it.
        public boolean finish(Object state) {
            if (state instanceof ExceptionalCompletion) {
                return deferred.completeExceptionally(((ExceptionalCompletion) state).cause);
            }
            return deferred.complete(state);
        }
    }
}
