/*
 * Draws one of two dialog parts depending on slot, casting value to the type that part needs. Slot
 * 0 gets a StateAction of kind 3, so its button writes false into the state. Any other slot takes
 * the text branch and joins the contact names with commas, giving for example "Ann, Bo".
 */
package ui

import C.g0_2
import androidx.compose.runtime.Composer
import app.state.ComposableSingletons
import contacts.Contact
import core.StateAction

// The invite dialog's slots: 0 the button that closes it (value: the shown state), 1 the text naming whom it invites (value: the contacts).
class InviteDialogSlot(private val slot: Int, private val value: Any) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (slot == 0) {
            z.D_2.c(StateAction(value as g0_2, 3), null, false, null, null, null, ComposableSingletons.cancelLabel, composer, 0)
        } else {
            val names = (value as List<*>).joinToString(", ") { (it as Contact).name }
            z.O_2.b("Send $names a hidden text with your Telemancer key. Normal SMS charges apply.", null, AppColors.textSecondary, 0L,
                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0)
        }
    }
}
