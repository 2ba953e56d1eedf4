package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * A colour and whether it is dark; run as a block it hands itself over in the scope it runs in.
 */
class ColorPair2(val color: Int, val isDark: Boolean) : suspend (CoroutineScope) -> ColorPair2 {
    override suspend fun invoke(scope: CoroutineScope) = this
}
