package app.ui

import java.util.Random

/**
 * Draws a shape with what the action fetches.
 */
interface DrawableLoader {
    suspend fun loadDrawable(shapeId: Int, action: ActionFunction, pendingIndex: Int, random: Random): LoadedDrawable
}
