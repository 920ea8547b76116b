/*
 * Ties key exchange, storage and audio together. Each peer is keyed by a phone number, held in a
 * StateFlow and rewritten to preferences on every change; keys travel by data SMS, and a stored
 * key makes a peer paired. talk records microphone chunks, seals each with AES-GCM under the
 * pair's send key and publishes it to the pair's topic. follow subscribes to every paired topic,
 * opens chunks with the receive key, plays them and marks the speaker. takeKey restarts follow, so
 * audio sealed for a newly stored key can be opened right away.
 */
package core

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telephony.PhoneNumberUtils
import android.telephony.SmsManager
import app.network.NtfyClient
import app.network.PairSession
import app.network.PairingCrypto
import app.network.PairingKeys
import app.network.Peer
import app.network.PublicKeyDeriver
import app.network.PublishCall
import app.network.RetryingFetcher
import contacts.Contact
import java.security.GeneralSecurityException
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The app core of one phone: our key pair, the peers, sending and taking keys, talking and hearing.
class Telemancer(private val context: Context) {
    private val prefs = context.getSharedPreferences("telemancer", Context.MODE_PRIVATE)
    /**
     * SupervisorJob lets one failed child, such as a follow job, end without cancelling the
     * scope's other jobs.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val peerState = MutableStateFlow(loadPeers())
    private val speaking = MutableStateFlow<String?>(null)
    private var following: Job? = null
    private var quiet: Job? = null

    // Our key pair, made once and kept.
    val identity: PublicKeyDeriver = prefs.getString("key", null)?.let { PublicKeyDeriver(decode(it)) }
        ?: PublicKeyDeriver.generate().also {
            prefs.edit().putString("key", encode(it.privateKey)).apply()
        }
    val peers: StateFlow<Map<String, Peer>> = peerState
    val speakingPhone: StateFlow<String?> = speaking

    init {
        // Starts following at construction, so peers paired in earlier runs are heard. This must
        // stay below identity, which follow reads.
        follow()
    }

    // The contacts that have a number, one entry per contact.
    fun loadState(): List<Contact> {
        val columns = arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER)
        val contacts = ArrayList<Contact>()
        // Rows come one per phone number, sorted by display name. A row without a number is
        // skipped, and a contact without a name uses its number instead. A null cursor yields an
        // empty list.
        context.contentResolver.query(Phone.CONTENT_URI, columns, null, null, Phone.DISPLAY_NAME)?.use {
            while (it.moveToNext()) {
                val number = it.getString(2) ?: continue
                contacts.add(Contact(it.getLong(0), it.getString(1) ?: number, PhoneNumberUtils.normalizeNumber(number), number))
            }
        }
        // A contact with several numbers keeps only its first row; the others are dropped.
        return contacts.distinctBy { it.id }
    }

    fun loadContact(contact: Contact): Bitmap? {
        val uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.id)
        return ContactsContract.Contacts.openContactPhotoInputStream(context.contentResolver, uri)?.use { BitmapFactory.decodeStream(it) }
    }

    // Sends our public key by data SMS and marks the peer invited.
    fun sendInvite(contact: Contact) {
        SmsManager.getDefault().sendDataMessage(contact.phone, null, PORT, identity.publicKey, null, null)
        changePeer(contact.phone) { it.copy(inviteSent = true) }
    }

    // Stores a key that arrived from phone; a saved contact we have not sent ours to, or whose stored key
    // this one replaces (a new phone), gets it back.
    fun takeKey(phone: String, key: ByteArray) {
        // Our own key, a key of the wrong size or one without agreement cannot pair.
        PairingKeys.derivePairInfo(identity, key) ?: return
        // PhoneNumberUtils.compare matches loosely, so a sender address in another format can
        // still find the saved contact, whose own normalized number then keys the peer.
        val contact = loadState().firstOrNull { PhoneNumberUtils.compare(it.phone, phone) }
        var replaced = false
        val peer = changePeer(contact?.phone ?: PhoneNumberUtils.normalizeNumber(phone)) {
            val old = it.phoneKey
            // replaced is true only when an older, different key exists, so receiving the same key
            // twice leaves it false. Once keyChanged is true, it stays true.
            replaced = old != null && !old.contentEquals(key)
            it.copy(phoneKey = key, keyChanged = it.keyChanged || replaced)
        }
        // When the contact is already invited and the key is unchanged, nothing is sent, so two
        // phones stop replying to each other after one exchange each.
        if (contact != null && (!peer.inviteSent || replaced)) {
            sendInvite(contact)
        }
        follow()
    }

    // Records and publishes sealed chunks to the pair's topic until cancelled.
    suspend fun talk(peer: Peer) {
        val session = PairSession(PairingKeys.derivePairInfo(identity, peer.phoneKey ?: return) ?: return)
        val client = NtfyClient()
        // The buffer is at least one chunk: if the platform minimum is below 2400 bytes, 2400 is
        // used.
        val recorder = AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
            maxOf(CHUNK, AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)))
        try {
            recorder.startRecording()
            val chunk = ByteArray(CHUNK)
            while (true) {
                val read = recorder.read(chunk, 0, CHUNK)
                // A zero or negative read waits 20 ms and tries again; delay is also where
                // cancellation can end the loop.
                if (read <= 0) {
                    delay(20)
                    continue
                }
                // A fresh 12-byte nonce is prepended to each chunk so open can split it off. A
                // full 2400-byte read gives 12 + 2400 + 16 tag bytes = 2428 bytes.
                val nonce = ByteArray(12).also { PairingCrypto.random.nextBytes(it) }
                val sealed = nonce + cipher(Cipher.ENCRYPT_MODE, session.pairInfo.sendKey, nonce, session).doFinal(chunk, 0, read)
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, PublishCall(client, session.pairInfo.topic, encode(sealed), null) as suspend CoroutineScope.() -> Any?)
            }
        } finally {
            // The loop ends only by an exception such as cancellation, and this releases the
            // microphone then.
            recorder.release()
        }
    }

    // (Re)starts following the topics of all paired peers: plays what opens, shows and notifies who speaks.
    fun follow() {
        // The lock keeps two calls from interleaving the cancel and the launch, which could leave
        // two followers running.
        synchronized(this) {
            following?.cancel()
            val sessions = HashMap<String, Pair<String, PairSession>>()
            for (peer in peerState.value.values) {
                val info = PairingKeys.derivePairInfo(identity, peer.phoneKey ?: continue) ?: continue
                // Topics key the map because an incoming message identifies its pair only by
                // topic. Each topic maps back to the peer's phone.
                sessions[info.topic] = peer.phone to PairSession(info)
            }
            // Messages from before this start are old talk the server still holds.
            val since = System.currentTimeMillis() / 1000
            // With no paired peer, the old job is still cancelled but no new one starts.
            if (sessions.isEmpty()) {
                return
            }
            following = scope.launch(Dispatchers.IO) {
                val track = AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                    CHUNK * 4, AudioTrack.MODE_STREAM)
                track.play()
                try {
                    RetryingFetcher(sessions.keys, NtfyClient()).fetch(FlowCollector { message ->
                        currentCoroutineContext().ensureActive()
                        val (phone, session) = sessions[message.topic] ?: return@FlowCollector
                        // Both values are in seconds; for example, a message stamped one second
                        // before the start is dropped.
                        if (message.time < since) {
                            return@FlowCollector
                        }
                        // Our own chunks are sealed with the other key and do not open.
                        val sound = open(session, message.message) ?: return@FlowCollector
                        track.write(sound, 0, sound.size)
                        hear(phone)
                    })
                } finally {
                    track.release()
                }
            }
        }
    }

    // Shows phone as speaking until a quiet spell, and tells the user when it starts.
    private fun hear(phone: String) {
        quiet?.cancel()
        // getAndUpdate returns the previous speaker, so the notification fires only when the
        // speaker changes, not for every chunk.
        if (speaking.getAndUpdate { phone } != phone) {
            val name = loadState().firstOrNull { it.phone == phone }?.name ?: phone
            val manager = context.getSystemService(NotificationManager::class.java)!!
            manager.createNotificationChannel(NotificationChannel("talk", "Talking", NotificationManager.IMPORTANCE_HIGH))
            manager.notify(phone.hashCode(), Notification.Builder(context, "talk").setSmallIcon(android.R.drawable.ic_btn_speak_now)
                .setContentTitle("$name is talking to you").setAutoCancel(true).build())
        }
        // The speaker clears 1.5 s after the last chunk unless a newer chunk cancels this job
        // first.
        quiet = scope.launch {
            delay(1500)
            speaking.value = null
        }
    }

    /**
     * A bad Base64 body, a failed tag check or a body shorter than 12 bytes, which makes the
     * length negative, all end in null.
     */
    private fun open(session: PairSession, body: String): ByteArray? = try {
        val sealed = decode(body)
        cipher(Cipher.DECRYPT_MODE, session.pairInfo.receiveKey, sealed.copyOf(12), session).doFinal(sealed, 12, sealed.size - 12)
    } catch (e: GeneralSecurityException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }

    // AES-GCM with the given key and nonce over the session's topic bytes.
    private fun cipher(mode: Int, key: ByteArray, nonce: ByteArray, session: PairSession) = Cipher.getInstance("AES/GCM/NoPadding").apply {
        init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        updateAAD(session.topicBytes)
    }

    // Changes the peer of phone (made when missing), keeps the peers and returns the changed one.
    private fun changePeer(phone: String, change: (Peer) -> Peer): Peer {
        // updateAndGet may rerun change when updates race, so change should only compute the new
        // peer. The whole peer set is then rewritten.
        val map = peerState.updateAndGet { it + (phone to change(it[phone] ?: Peer(phone))) }
        // Each peer is stored as space-joined phone, Base64 key (empty when none), keyChanged and
        // inviteSent, for example "phone key false true".
        prefs.edit().putStringSet("peers", map.values.map {
            listOf(it.phone, it.phoneKey?.let(::encode) ?: "", it.keyChanged, it.inviteSent).joinToString(" ")
        }.toSet()).apply()
        return map.getValue(phone)
    }

    /**
     * Each stored line must split into at least four parts. An empty key part becomes a null key.
     */
    private fun loadPeers() = prefs.getStringSet("peers", emptySet())!!.map { it.split(" ") }.associate { (phone, key, changed, sent) ->
        phone to Peer(phone, key.takeIf { it.isNotEmpty() }?.let(::decode), changed.toBoolean(), sent.toBoolean())
    }

    companion object {
        private const val PORT: Short = 8901
        private const val RATE = 8000
        // 150 ms of 16-bit mono; sealed and in Base64 it stays under ntfy's 4 KB message limit.
        private const val CHUNK = 2400
        /**
         * One core per application context, so activities and receivers share the key, the peers
         * and the jobs.
         */
        private val phones = HashMap<Context, Telemancer>()

        // The one core of the phone the context belongs to.
        fun get(context: Context): Telemancer {
            val phone = context.applicationContext ?: context
            return synchronized(phones) { phones.getOrPut(phone) { Telemancer(phone) } }
        }

        private fun encode(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

        private fun decode(text: String) = Base64.getDecoder().decode(text)
    }
}
