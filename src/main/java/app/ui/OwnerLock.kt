package app.ui

import kotlinx.coroutines.sync.Mutex

/**
 * An owner's lock: acquiring suspends until it is free. Kotlin, as acquiring is a suspend call.
 */
class OwnerLock {
    private val mutex = Mutex()

    suspend fun acquire() = mutex.lock(null)

    fun release(owner: Any?) = mutex.unlock(owner)
}
