/*
 * Builds a Cronet engine as the body of a suspendable block. invoke makes a fresh copy bound to
 * the given completion and runs invokeSuspend on it. That run applies the stored app context and
 * user agent, turns on the HTTP cache and Brotli, and returns the built engine. The scope passed
 * to invoke is cast but not kept.
 */
package app.ui;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import org.chromium.net.CronetEngine;

public final class CronetEngineFactory extends ColorContext implements ColorScheme {
    public final AppEnvironment context;
    public final String userAgent;

    public CronetEngineFactory(AppEnvironment context, String userAgent, ValueSource continuation) {
        super(2, continuation);
        this.context = context;
        this.userAgent = userAgent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result handed in is rethrown here, so no engine is built for it.
        ResultKt.throwOnFailure(obj);
        CronetEngine.Builder builder = new CronetEngine.Builder(this.context.appContext).setUserAgent(this.userAgent);
        // In-memory HTTP cache of 16 MiB
        return builder.enableHttpCache(1, 16777216L).enableBrotli(true).build();
    }

    @Override
    public final ValueSource create(ValueSource continuation, Object value) {
        return new CronetEngineFactory(this.context, this.userAgent, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope appScope = (CoroutineScope) value;
        return ((CronetEngineFactory) create((ValueSource) completion, appScope)).invokeSuspend(Unit.INSTANCE);
    }
}
