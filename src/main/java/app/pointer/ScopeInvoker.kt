/*
 * Calls the wrapped scope's block and suspends until it returns.
 */
package app.pointer

class ScopeInvoker(
    private val scope: PointerScope,
) {
    suspend fun invoke() {
        scope.block()
    }
}
