package ui

import contacts.Contact
import core.Telemancer

// Sends the contact our key; variant 1 is the first send, 0 a resend.
class SendInvite(private val zenvelia: Telemancer, variant: Int, private val contact: Contact) : v1.a_2 {
    override fun invoke(): Any {
        zenvelia.sendInvite(contact)
        return Unit
    }
}
