/*
 * Receiver for one gesture handler: awaitPass parks the handler by storing its continuation in
 * pendingResume and the wanted pass in pass, for other code to resume. withTimeout runs a block
 * while a TimeoutWaiter, launched in the owner's coroutine scope, fails that stored wait with
 * Timeout. The waiter is cancelled when the block ends.
 */
package app.pointer

import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// Receiver of one gesture handler; resuming it removes it from the owner's gestures
// before the handler's continuation is resumed.
class GestureScope(
    val owner: PointerScope,
    private val continuation: CancellableContinuation<Unit>,
) : Density by owner, Continuation<Unit> {
    override val context = EmptyCoroutineContext
    var pendingResume: CancellableContinuation<Any>? = null
    var pass = PointerPass.Main

    suspend fun awaitPass(pass: PointerPass): Any {
        return suspendCancellableCoroutine { cont ->
            this.pass = pass
            pendingResume = cont
        }
    }

    suspend fun <T> withTimeout(timeoutMillis: Long, block: suspend GestureScope.() -> T): T {
        if (timeoutMillis <= 0) {
            // A non-positive timeout fails any current wait at once. Clearing pendingResume first
            // means it is resumed only once. The waiter is still launched.
            pendingResume?.also { pendingResume = null }?.resumeWithException(Timeout(timeoutMillis))
        }
        val waiter = owner.coroutineScope.launch {
            TimeoutWaiter(timeoutMillis, this@GestureScope).run()
        }
        try {
            return block()
        } finally {
            waiter.cancel(TimeoutJobCancellation)
        }
    }

    override fun resumeWith(result: Result<Unit>) {
        synchronized(owner.gestures) {
            owner.gestures.remove(this)
        }
        continuation.resumeWith(result)
    }
}
