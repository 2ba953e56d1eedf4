package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * launch and async with Kotlin's default-argument mask: bit 1 leaves the context empty, bit 2
 * starts at once. A given start counts from 1 (1 at once, 2 lazily, 3 atomically, 4 undispatched).
 * The block is a suspend lambda of this project, run on kotlinx.coroutines.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(Object scope, CoroutineContext context, int start, ColorScheme block, int defaults) {
        return BuildersKt.launch((CoroutineScope) scope, context(context, defaults), start(start, defaults),
                (receiver, continuation) -> block.invoke(receiver, resumer(continuation)));
    }

    public static Deferred<Object> launchAsync(Object scope, CoroutineContext context, int start, ColorScheme block, int defaults) {
        return BuildersKt.async((CoroutineScope) scope, context(context, defaults), start(start, defaults),
                (receiver, continuation) -> block.invoke(receiver, resumer(continuation)));
    }

    private static CoroutineContext context(CoroutineContext context, int defaults) {
        return (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
    }

    private static CoroutineStart start(int start, int defaults) {
        return (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
    }

    // The project's continuation in front of a Kotlin one: a value or a ResultFailure resumes it.
    @SuppressWarnings({"rawtypes", "unchecked"})
    static ValueSource resumer(Continuation continuation) {
        return new ValueSource() {
            @Override
            public ValueSnapshot getValue() {
                return EmptySlotContext.INSTANCE;
            }

            @Override
            public void setValue(Object result) {
                continuation.resumeWith(result instanceof ResultFailure
                        ? kotlin.ResultKt.createFailure(((ResultFailure) result).exception) : result);
            }
        };
    }
}
