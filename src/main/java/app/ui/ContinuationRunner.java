package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Runs a flow to its end; run collects its values into a list, suspending while they come.
 */
public final class ContinuationRunner {
    public final kotlinx.coroutines.flow.Flow<Object> flow;

    public ContinuationRunner(kotlinx.coroutines.flow.Flow<Object> flow) {
        this.flow = flow;
    }

    // Collects into the given list (a new one when null), on the given context when there is one.
    public static Object run(ContinuationRunner runner, List<Object> into, CoroutineContext context,
            ValueSource continuation) {
        ListContinuationState frame;
        if (continuation instanceof ListContinuationState && (((ListContinuationState) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ListContinuationState) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ListContinuationState(runner, (ContinuationBase) continuation);
        }
        switch (frame.label) {
            case 0:
                frame.collected = into != null ? into : new ArrayList<>();
                frame.label = 1;
                kotlinx.coroutines.flow.Flow<Object> flow = context != null ? FlowKt.flowOn(runner.flow, context) : runner.flow;
                Object collected = FlowKt.toList(flow, frame.collected, new FrameResumer(frame));
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return frame.collected;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return frame.collected;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
