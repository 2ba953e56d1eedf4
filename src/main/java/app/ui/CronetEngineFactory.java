package app.ui;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import org.chromium.net.CronetEngine;

public final class CronetEngineFactory extends ColorContext implements ColorScheme {
    public final AppEnvironment context;
    public final String userAgent;

    public CronetEngineFactory(AppEnvironment appEnvironment, String str, ValueSource continuation) {
        // The 2 matches the two arguments invoke accepts.
        super(2, continuation);
        this.context = appEnvironment;
        this.userAgent = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before any engine is built.
        ResultKt.throwOnFailure(obj);
        CronetEngine.Builder builder = new CronetEngine.Builder(this.context.appContext).setUserAgent(this.userAgent);
        // In-memory HTTP cache of 16 MiB
        CronetEngine.Builder finalBuilder = builder.enableHttpCache(1, 16777216L).enableBrotli(true);
        return finalBuilder.build();
    }

    @Override
    public final ValueSource create(ValueSource continuation, Object obj) {
        return new CronetEngineFactory(this.context, this.userAgent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope appScope = (CoroutineScope) obj;
        // The call runs to completion without suspending and returns the built engine.
        return ((CronetEngineFactory) create((ValueSource) obj2, appScope)).invokeSuspend(Unit.INSTANCE);
    }
}
