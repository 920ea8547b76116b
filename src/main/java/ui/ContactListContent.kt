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
    private val onOpen: v1.c_2,
    private val peers: g0_2,
    private val speaking: g0_2,
) : v1.c_2 {
    override fun h(value: Any?): Any {
        for (item in contacts) {
            val contact = item as Contact
            (value as r.i_2).a(contact.id) { composer: Composer, _: Int ->
                val open = object : v1.a_2 {
                    override fun invoke(): Any? = onOpen.h(contact)
                }
                val peer = (peers.getValue() as Map<*, *>)[contact.phone] as Peer?
                ZenveliaUtil.ContactRow(zenvelia, contact, peer, speaking.getValue() == contact.phone, open, composer, 0)
            }
        }
        return Unit
    }
}
