package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs a fetch action on its dispatcher; the action is handed the scope it runs in.
 */
class FetchDispatcher(val dispatcher: CoroutineDispatcher) {
    suspend fun fetch(action: ActionFunction): Any? = withContext(dispatcher) { action.invoke(this) }
}
