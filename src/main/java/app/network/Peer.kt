/*
 * An immutable record per phone number: changes go through copy, and hasPublicKey is what marks a
 * contact as paired.
 */
package app.network

// What we know of a contact's phone: its public key once received, whether that key replaced another, whether we sent ours.
data class Peer(
    val phone: String,
    val phoneKey: ByteArray? = null,
    val keyChanged: Boolean = false,
    val inviteSent: Boolean = false,
) {
    fun hasPublicKey() = phoneKey != null
}
