/*
 * Writes whatever value it is called with into the state and returns Unit.
 */
package core

import C.g0_2

// Sets the state to the value given (kind 1, the only one callers use).
class ValueSetter(private val state: g0_2, kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        state.setValue(value)
        return Unit
    }
}
