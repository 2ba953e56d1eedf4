package app.ui

import android.graphics.drawable.Drawable
import java.util.PriorityQueue
import kotlinx.coroutines.CompletableDeferred

/**
 * Runs at most [slots] tasks at once; waiting tasks get a free slot lowest index first.
 */
class LoadLimiter(private val slots: Int) {
    private class Waiter(val index: Int, val slot: CompletableDeferred<Unit>)

    private val lock = Any()
    private var running = 0
    private val waiting = PriorityQueue<Waiter>(compareBy { it.index })

    suspend fun submit(index: Int, task: DrawableTask): Drawable {
        acquire(index)
        try {
            return task.run()
        } finally {
            release()
        }
    }

    private suspend fun acquire(index: Int) {
        val waiter = synchronized(lock) {
            if (running < slots) {
                running++
                return
            }
            Waiter(index, CompletableDeferred()).also { waiting.add(it) }
        }
        try {
            waiter.slot.await()
        } catch (e: Throwable) {
            // A waiter no longer queued was handed a slot already: pass it on.
            val handedSlot = synchronized(lock) { !waiting.remove(waiter) }
            if (handedSlot) {
                release()
            }
            throw e
        }
    }

    // A freed slot goes straight to the next waiter, so running stays counted for it.
    private fun release() {
        val next = synchronized(lock) {
            waiting.poll() ?: run {
                running--
                null
            }
        }
        next?.slot?.complete(Unit)
    }
}
