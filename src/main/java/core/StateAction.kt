/*
 * Writes true for kind 2, and false for any other kind, into the state.
 */
package core

import C.g0_2

// Opens (kind 2) or closes (kind 3) what the state shows.
class StateAction(private val state: g0_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        state.setValue(kind == 2)
        return Unit
    }
}
