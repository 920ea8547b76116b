package app.state

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateLoader(
    private val source: core.Telemancer,
    private val config: contacts.Contact,
) : (Any?, Any?) -> Any? {
    suspend fun load(receiver: MutableState<Bitmap?>) {
        // The contact's photo is loaded on the IO dispatcher, and the result is stored even when null.
        receiver.value = withContext(Dispatchers.IO) {
            source.loadContact(config)
        }
    }

    override fun invoke(receiver: Any?, continuation: Any?) =
        ::load.startCoroutineUninterceptedOrReturn(receiver as MutableState<Bitmap?>, continuation as Continuation<Unit>)
}
