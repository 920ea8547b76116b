package app.state

import app.pointer.PointerScope
import kotlinx.coroutines.coroutineScope

class StateCombiner(
    private val left: StateSource,
    private val right: StateSource,
) {
    suspend fun combine(scope: PointerScope) {
        val combined = combineStates(left, right)
        // Returns only after every child coroutine started while collecting has finished.
        coroutineScope {
            combined.collectCombined(scope)
        }
    }
}
