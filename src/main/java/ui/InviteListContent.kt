/*
 * Shows a button whose action sends an SMS invite to each contact in list order and then writes
 * false into shown. The action is created once per instance, so every composition hands the same
 * object to the button.
 */
package ui

import C.g0_2
import androidx.compose.runtime.Composer
import app.state.ComposableSingletons
import contacts.Contact
import core.Telemancer

// The invite dialog's confirm button: invites every listed contact, then closes the dialog.
class InviteListContent(private val contacts: List<*>, private val zenvelia: Telemancer, private val shown: g0_2) : (Composer, Int) -> Unit {
    private val send = object : () -> Any? {
        override fun invoke(): Any {
            for (contact in contacts) {
                zenvelia.sendInvite(contact as Contact)
            }
            shown.setValue(false)
            return Unit
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        z.D_2.c(send, null, false, null, null, null, ComposableSingletons.sendInvitesLabel, composer, 0)
    }
}
