package app.pointer

import androidx.compose.ui.unit.Density
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

// The passes of one pointer event, in the order each event goes through them.
enum class PointerPass { Main, Final }

// Owner of the gestures of one pointer input: runs its handler and hands each pointer event to
// the gestures waiting for its passes.
class PointerScope(
    val coroutineScope: CoroutineScope,
    private val handler: suspend PointerScope.() -> Unit,
) : Density {
    val gestures = mutableListOf<GestureScope>()
    var currentEvent = e0.h_2(emptyList<e0.o_2>())
        private set

    // Runs the handler on this scope until it returns or throws.
    suspend fun block() = handler()

    // Makes event the current one, then pass by pass resumes the gestures waiting for that pass;
    // each wait is forgotten before it is resumed.
    fun dispatch(event: e0.h_2) {
        currentEvent = event
        for (pass in PointerPass.values()) {
            for (gesture in synchronized(gestures) { gestures.toList() }) {
                val waiting = gesture.pendingResume
                if (gesture.pass == pass && waiting != null) {
                    gesture.pendingResume = null
                    waiting.resume(event)
                }
            }
        }
    }
}
