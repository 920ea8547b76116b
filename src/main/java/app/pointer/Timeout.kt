package app.pointer

import kotlinx.coroutines.CancellationException

// Fails a pass wait still pending when timeoutMillis have passed.
class Timeout(val timeoutMillis: Long) : CancellationException("Timed out waiting for $timeoutMillis ms")

// Cancels a timeout waiter whose block has returned or thrown.
object TimeoutJobCancellation : CancellationException("The block ended before its timeout")
