/*
 * !paired maps paired contacts to false, which sorts before true. Names are compared lowercased,
 * so "anna" and "Anna" tie.
 */
package ui

import C.g0_2
import app.network.Peer
import contacts.Contact

// Orders contacts paired first, then by name.
class ContactOrder(kind: Int, private val peers: g0_2) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        compareValuesBy(first as Contact, second as Contact, { !paired(it) }, { it.name.lowercase() })

    private fun paired(contact: Contact) = ((peers.getValue() as Map<*, *>)[contact.phone] as Peer?)?.hasPublicKey() == true
}
