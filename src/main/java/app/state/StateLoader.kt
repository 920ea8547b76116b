package app.state

import androidx.compose.runtime.MutableState
import contacts.Contact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateLoader(
    private val source: zenvelia.IdentityStore,
    private val config: contacts.Contact,
) {
    suspend fun load(receiver: MutableState<Contact?>) {
        // The contact is loaded on the IO dispatcher, and the result is stored even when null.
        receiver.value = withContext(Dispatchers.IO) {
            source.loadContact(config)
        }
    }
}
