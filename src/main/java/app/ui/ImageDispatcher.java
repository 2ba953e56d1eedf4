package app.ui;

import kotlin.coroutines.CoroutineContext;

/**
 * The context a render runs on.
 */
public interface ImageDispatcher {
    CoroutineContext context();
}
