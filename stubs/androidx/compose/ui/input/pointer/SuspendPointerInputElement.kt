// Stands for Compose UI's pointerInput element (stand-in): runs its handler in an app.pointer.PointerScope on the main thread.
package androidx.compose.ui.input.pointer

import app.pointer.PointerScope
import app.pointer.ScopeInvoker
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

// Equal elements (same keys and block) are the same input, so the node keeps its running handler.
data class SuspendPointerInputElement(val key1: Any?, val key2: Any?, val block: (Any?, Any?) -> Any?, val mask: Int) : O.l_2 {
    private var scope: PointerScope? = null

    // Delivers one pointer event with one change, pressed or not; the first event starts the handler.
    fun send(pressed: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val scope = scope ?: PointerScope(MainScope(), block as suspend PointerScope.() -> Unit).also {
            scope = it
            it.coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) { ScopeInvoker(it).invoke() }
        }
        scope.dispatch(PointerEvent(listOf(PointerInputChange(pressed))))
    }

    // Stops the handler, as its node leaves the screen.
    fun cancel() {
        scope?.coroutineScope?.cancel()
    }
}
