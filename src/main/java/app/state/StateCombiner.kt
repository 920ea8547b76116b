/*
 * Passes both sources to combineStates and runs collectCombined with the given PointerScope inside
 * coroutineScope. That way combine returns only after every child started there finishes.
 */
package app.state

import app.pointer.PointerScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

class StateCombiner(
    private val left: StateSource,
    private val right: StateSource,
) : (Any?, Any?) -> Any? {
    suspend fun combine(scope: PointerScope) {
        val combined = combineStates(left, right)
        coroutineScope {
            combined.collectCombined(scope)
        }
    }

    /**
     * Casts both arguments and starts combine directly, without a dispatcher.
     */
    override fun invoke(receiver: Any?, continuation: Any?) =
        ::combine.startCoroutineUninterceptedOrReturn(receiver as PointerScope, continuation as Continuation<Unit>)
}
