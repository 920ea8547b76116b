/*
 * A callback that, when invoked, has zenvelia send contact an invite and returns Unit.
 */
package ui

import contacts.Contact
import core.Telemancer

// Sends the contact our key; variant 1 is the first send, 0 a resend.
class SendInvite(private val zenvelia: Telemancer, variant: Int, private val contact: Contact) : () -> Any? {
    override fun invoke(): Any {
        zenvelia.sendInvite(contact)
        return Unit
    }
}
