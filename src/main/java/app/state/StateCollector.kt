package app.state

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateCollector(
    private val source: zenvelia.IdentityStore,
) {
    suspend fun collect(receiver: MutableState<zenvelia.State?>) {
        // The load runs on the IO dispatcher, and the result is stored after it returns.
        receiver.value = withContext(Dispatchers.IO) {
            source.loadState()
        }
    }
}
