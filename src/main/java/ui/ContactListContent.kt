/*
 * For each contact, in the order given, calls the received value's a method with the contact's id
 * and a composable that draws that contact's row. The composable reads the peers map and the
 * speaking phone when it runs, so the row shows the current pairing and lights up while that phone
 * speaks.
 */
package ui

import C.g0_2
import androidx.compose.runtime.Composer
import app.network.Peer
import app.zenvelia.ZenveliaUtil
import contacts.Contact
import core.Telemancer

// The contacts list's items: one row per contact, keyed by its id, opening the contact on tap.
class ContactListContent(
    private val contacts: List<*>,
    private val zenvelia: Telemancer,
    private val onOpen: (Any?) -> Any?,
    private val peers: g0_2,
    private val speaking: g0_2,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        for (item in contacts) {
            val contact = item as Contact
            (value as r.i_2).a(contact.id) { composer: Composer, _: Int ->
                val open = object : () -> Any? {
                    override fun invoke(): Any? = onOpen(contact)
                }
                val peer = (peers.getValue() as Map<*, *>)[contact.phone] as Peer?
                ZenveliaUtil.ContactRow(zenvelia, contact, peer, speaking.getValue() == contact.phone, open, composer, 0)
            }
        }
        return Unit
    }
}
