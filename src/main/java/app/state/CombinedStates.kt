/*
 * Implements press-to-talk as a suspend function that is started by hand on a GestureScope.
 * collectCombined loops forever; each turn suspends until runPointerScope ends one run of the
 * gesture. talk waits on the Main pass until a change is pressed, calls the press action held in
 * left and passes true to the setter held in right, then waits for release. Both states are read
 * at the moment of each call, so the latest callbacks are the ones that run.
 */
package app.state

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import app.pointer.GestureScope
import app.pointer.PointerPass
import app.pointer.PointerScope
import app.zenvelia.ZenveliaUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// A remembered state whose value is one of the talk button's current callbacks.
typealias StateSource = C.g0_2

fun combineStates(left: StateSource, right: StateSource) = CombinedStates(left, right)

// The talk gesture over the current press action (left) and talking setter (right).
class CombinedStates(private val left: StateSource, private val right: StateSource) {
    // Adapts talk to the untyped two-argument shape that runPointerScope takes.
    // startCoroutineUninterceptedOrReturn returns either talk's result or the suspended marker.
    @Suppress("UNCHECKED_CAST")
    private val gesture: (Any?, Any?) -> Any? = { scope, completion ->
        ::talk.startCoroutineUninterceptedOrReturn(scope as GestureScope, completion as Continuation<Unit>)
    }

    // Waits for a pressed change, runs the press action and sets talking, then clears talking once
    // no change is pressed, or the gesture is cancelled.
    private suspend fun talk(scope: GestureScope) {
        do {
            val event = scope.awaitPass(PointerPass.Main) as PointerEvent
        } while (event.changes.none { (it as PointerInputChange).pressed })
        (left.getValue() as () -> Any?).invoke()
        (right.getValue() as (Any?) -> Any?).invoke(true)
        // The finally block passes false to the setter even when the release wait throws, for
        // example on cancellation.
        try {
            ZenveliaUtil.awaitRelease(scope)
        } finally {
            (right.getValue() as (Any?) -> Any?).invoke(false)
        }
    }

    // Runs one talk gesture after the other on the scope until cancelled. Each wait's continuation
    // is a lambda that hands Unit, or the gesture's failure, on to this loop.
    suspend fun collectCombined(scope: PointerScope) {
        val ended: (Any?, Any?) -> Any? = { _, _ -> Unit }
        while (true) {
            suspendCoroutineUninterceptedOrReturn<Any?> {
                ZenveliaUtil.runPointerScope(scope, gesture, o.G_2(it.context, ended, it))
            }
        }
    }
}
