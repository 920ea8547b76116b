/*
 * Loads the contact list from source on the IO dispatcher into a MutableState, also exposed as an
 * untyped two-argument function.
 */
package app.state

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateCollector(
    private val source: core.Telemancer,
) : (Any?, Any?) -> Any? {
    suspend fun collect(receiver: MutableState<List<contacts.Contact>>) {
        receiver.value = withContext(Dispatchers.IO) {
            source.loadState()
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED if collect suspends, else its result; a wrong receiver type
     * throws ClassCastException.
     */
    override fun invoke(receiver: Any?, continuation: Any?) =
        ::collect.startCoroutineUninterceptedOrReturn(receiver as MutableState<List<contacts.Contact>>, continuation as Continuation<Unit>)
}
