package app.pointer

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay

// Fails the scope's pending pass wait with a Timeout once timeoutMillis have passed.
class TimeoutWaiter(
    private val timeoutMillis: Long,
    private val scope: GestureScope,
) {
    /**
     * Waits timeoutMillis in total, then fails only the pass wait pending at that moment; with
     * none pending it does nothing.
     */
    suspend fun run() {
        delay(timeoutMillis - 1)
        delay(1)
        scope.pendingResume?.also { scope.pendingResume = null }?.resumeWithException(Timeout(timeoutMillis))
    }
}
