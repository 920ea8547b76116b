/*
 * Lets gesture coroutines wait for pointer events. Each GestureScope in the shared gestures list
 * can hold a pendingResume continuation together with the pass it waits for, and dispatch wakes
 * the gestures whose pass comes up. Because pendingResume is cleared before the resume, a
 * continuation is resumed at most once, even if the gesture then starts a new wait.
 */
package app.pointer

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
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
    var currentEvent = PointerEvent(emptyList<PointerInputChange>())
        private set

    // Runs the handler on this scope until it returns or throws.
    suspend fun block() = handler()

    // Makes event the current one, then pass by pass resumes the gestures waiting for that pass;
    // each wait is forgotten before it is resumed.
    fun dispatch(event: PointerEvent) {
        currentEvent = event
        for (pass in PointerPass.values()) {
            // A fresh snapshot is taken under the list's lock for each pass, so gestures that
            // resumed code adds or removes don't disturb the iteration.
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
