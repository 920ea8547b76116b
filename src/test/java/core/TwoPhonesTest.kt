/*
 * Runs two Telemancer instances, A and B, in one Robolectric process against a local NtfyServer,
 * passing their data SMS between them by hand with relay. The first test pairs the phones, streams
 * recorded audio from A while talking is held, and checks that B hears it unchanged; the second
 * checks which keys are kept, ignored or flagged as changed.
 */
package core

import C.g0_2
import android.app.NotificationManager
import android.os.Looper
import android.telephony.SmsManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.zenvelia.ZenveliaUtil
import app.network.PairingKeys.derivePairInfo
import app.network.PublicKeyDeriver
import device.ContactsProvider
import device.Phone
import java.io.ByteArrayOutputStream
import kotlin.random.Random
import kotlinx.coroutines.cancel
import ntfy.NtfyServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import ui.StartTalking

private const val A = "+15550001"
private const val B = "+15550002"

@RunWith(RobolectricTestRunner::class)
class TwoPhonesTest {
    private val server = NtfyServer().start()
    private val app = RuntimeEnvironment.getApplication()
    private val phoneB = Phone(app, B)
    private lateinit var a: Telemancer
    private lateinit var b: Telemancer

    @Before
    fun setUp() {
        // The URL is set before either core is created by Telemancer.get.
        System.setProperty("ntfy.url", server.url())
        // Both phones share one contacts provider that lists each of them.
        Robolectric.setupContentProvider(ContactsProvider::class.java, "com.android.contacts").run {
            add(1, "Ann Lee", A, null)
            add(2, "Bob Roe", B, null)
        }
        a = Telemancer.get(Phone(app, A))
        b = Telemancer.get(phoneB)
    }

    @After
    fun tearDown() {
        a.scope.cancel()
        b.scope.cancel()
        server.stop()
    }

    // Hands the last data SMS sent on to the phone it went to; false when none was sent.
    private fun relay(from: String): Boolean {
        // Only the last data SMS sent is visible, so each relay has to follow the send it passes
        // on.
        val sms = shadowOf(SmsManager.getDefault())
        val sent = sms.lastSentDataMessageParams ?: return false
        // Clearing it means a later false shows that nothing new was sent.
        sms.clearLastSentDataMessageParams()
        Phone.deliver(from, sent.destinationAddress, sent.destinationPort, sent.data)
        return true
    }

    private fun waitFor(done: () -> Boolean) {
        // Waits up to 10 s, polling every 20 ms, and fails the test if the time runs out.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue(System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    @Test
    fun pairThenTalkWhileHeld() {
        a.sendInvite(a.loadState().first { it.phone == B })
        assertTrue(a.peers.value.getValue(B).inviteSent)
        // B takes A's key and answers with its own; A, having sent its key, does not answer again.
        assertTrue(relay(A))
        assertTrue(relay(B))
        assertFalse(relay(A))
        val peerB = a.peers.value.getValue(B)
        // Equal safety codes on both sides show that each side stored the other's key.
        assertEquals(derivePairInfo(a.identity, peerB.phoneKey!!)!!.code, derivePairInfo(b.identity, b.peers.value.getValue(A).phoneKey!!)!!.code)

        val spoken = ByteArrayOutputStream()
        val heard = ByteArrayOutputStream()
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(buffer: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                // The 30 ms sleep paces the recorder, and every byte it returns is also kept in
                // spoken, under a lock because the recording thread writes it.
                Thread.sleep(30)
                Random.nextBytes(buffer, offset, offset + size)
                synchronized(spoken) { spoken.write(buffer, offset, size) }
                return size
            }
        })
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> synchronized(heard) { heard.write(data) } }
        val talking = g0_2(mutableStateOf(false))
        StartTalking(a, peerB, talking).invoke()
        waitFor { b.speakingPhone.value == A && heard.size() > 4800 }
        // B's list says A is talking and lights A's avatar.
        val screen = ComposeView(phoneB).apply { setContent { composer: Composer, _: Int -> ZenveliaUtil.ContactsScreen(b, { it }, composer, 0) } }
        waitFor { shadowOf(Looper.getMainLooper()).idle(); "Avatar ring lit \"A\"" in screen.render() && "\"Talking to you\u2026\"" in screen.render() }
        // A's own chunks do not open for A.
        assertNull(a.speakingPhone.value)
        // Setting talking to false acts as the release.
        ValueSetter(talking, 1).invoke(false)
        waitFor { b.speakingPhone.value == null }
        val played = synchronized(heard) { heard.toByteArray() }
        // B plays exactly what A recorded, in order; spoken may be longer, so only its start is
        // compared.
        assertArrayEquals(played, synchronized(spoken) { spoken.toByteArray() }.copyOf(played.size))
        // There is one notification, titled with A's name as B's contacts store it.
        val notice = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Ann Lee is talking to you", notice.extras.getString("android.title"))

        // A refused chunk ends that talk only: with the button still held, A's page says "Hold to talk" again.
        val uncaught = ArrayList<Throwable>()
        // Collects exceptions that escape on any thread, so the test can show that the refused
        // publish crashed none.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught.add(e) } }
        val back = object : () -> Any? {
            override fun invoke(): Any? = Unit
        }
        val page = ComposeView(app).apply {
            setContent { composer: Composer, _: Int -> ZenveliaUtil.ContactScreen(a, a.loadState().first { it.phone == B }, back, composer, 0) }
        }
        waitFor { shadowOf(Looper.getMainLooper()).idle(); "\"Hold to talk\"" in page.render() }
        // The next request to the server is refused with 429.
        server.refuseNext(429)
        page.press("\ud83c\udf99")
        shadowOf(Looper.getMainLooper()).idle()
        // After one idle pass the press has already taken effect, before the refusal ends the
        // talk.
        assertTrue("\"Talking to Bob\u2026\"" in page.render())
        waitFor { shadowOf(Looper.getMainLooper()).idle(); "\"Hold to talk\"" in page.render() }
        // Gives any late uncaught exception time to arrive before the check.
        Thread.sleep(100)
        assertTrue(synchronized(uncaught) { uncaught.isEmpty() })
    }

    @Test
    fun keysAreCheckedChangesShownAndKept() {
        // A stranger's key is kept without an answer; a short key and our own key are ignored.
        Phone.deliver("+15559999", B, 8901, PublicKeyDeriver.generate().publicKey)
        assertTrue(b.peers.value.getValue("+15559999").hasPublicKey())
        // B sent no SMS in answer to the stranger's key.
        assertFalse(relay(B))
        Phone.deliver(A, B, 8901, ByteArray(5))
        Phone.deliver(A, B, 8901, b.identity.publicKey)
        // Neither the 5-byte key nor B's own key created an entry for A.
        assertNull(b.peers.value[A])
        // B answers A, A answers with the key B has: no change, no third message.
        Phone.deliver(A, B, 8901, a.identity.publicKey)
        assertTrue(relay(B))
        assertTrue(relay(A))
        assertFalse(relay(B))
        assertFalse(b.peers.value.getValue(A).keyChanged)
        // A gets a new phone (nothing kept, a fresh key): B answers it once, then both derive the same code.
        val newA = Phone(app, A).apply { getSharedPreferences("telemancer", 0).edit().clear().commit() }
        val a2 = Telemancer.get(newA)
        a2.scope.cancel()
        a2.sendInvite(a2.loadState().first { it.phone == B })
        assertTrue(relay(A))
        // B now holds a key for A that differs from the first one, so keyChanged is set.
        assertTrue(b.peers.value.getValue(A).keyChanged)
        assertTrue(relay(B))
        assertFalse(relay(A))
        assertEquals(derivePairInfo(a2.identity, a2.peers.value.getValue(B).phoneKey!!)!!.code,
            derivePairInfo(b.identity, b.peers.value.getValue(A).phoneKey!!)!!.code)
        // Identity and peers are kept for the next start.
        val again = Telemancer(phoneB)
        again.scope.cancel()
        assertArrayEquals(b.identity.publicKey, again.identity.publicKey)
        assertTrue(again.peers.value.getValue(A).keyChanged)
    }
}
