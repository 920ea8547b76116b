package contacts

// A phone contact with a number: phone is the normalized number that keys its peer, displayNumber the number as stored.
data class Contact(val id: Long, val name: String, val phone: String, val displayNumber: String)
