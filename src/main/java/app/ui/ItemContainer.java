package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds item views and the scope their icon loads run in.
 */
public final class ItemContainer implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public ItemContainer(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
