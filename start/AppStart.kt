/*
 * Drives the launcher activity through a scripted list of taps and returns a text rendering of the
 * screen before the first tap and after each one. run first sets up the process-wide state: the
 * ntfy server URL as a system property, three contact rows, this phone attached, and an invitation
 * exchanged with Ada's phone by relaying data SMS. Only then does it build the activity. For each
 * tap it acts on the ComposeView, relays any data SMS the tap sent, and calls settle, which polls
 * the main looper until the rendering stops changing. Around hold and release taps, hearing polls
 * Ada's speakingPhone, and at the end both coroutine scopes are cancelled and the server is
 * stopped.
 */
package app.zenvelia

import android.os.Looper
import android.provider.ContactsContract
import android.telephony.SmsManager
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import contacts.Contact
import core.Telemancer
import device.ContactsProvider
import device.Phone
import kotlinx.coroutines.cancel
import ntfy.NtfyServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

// The app's start (see README): the ntfy stand-in, a few contacts (Ada's phone paired with this
// one over the phone network) and the launcher activity under Robolectric. Prints the screen, then
// the screen after each tap of -Dtaps, separated by '|': a node's text taps it; "Allow" or "Deny"
// taps Allow and grants or denies the permissions; "hold:<text>" and "release:<text>" press and
// release that node. A data SMS that a tap sends goes on to the phone it is for; after a screen,
// a line tells when Ada's phone hears this one.
private const val ME = "+15550100"

@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        // A missing or empty property gives "", which run treats as no taps, so only the first
        // screen is printed.
        run(System.getProperty("taps", "")).forEach(::println)
    }

    // The screens shown: the first, then one after each tap, with any activity the tap started.
    fun run(taps: String): List<String> {
        val server = NtfyServer().start()
        // The URL comes from the started server, so start() must run before the property is set,
        // and both before the activity is built.
        System.setProperty("ntfy.url", server.url())
        val app = RuntimeEnvironment.getApplication()
        // Registers ContactsProvider under the contacts authority, so contact queries in this
        // process reach the rows added below.
        val contacts = Robolectric.setupContentProvider(ContactsProvider::class.java, ContactsContract.AUTHORITY)
        contacts.add(1, "Ada Lovelace", "+15550101", null)
        contacts.add(2, "Alan Turing", "+15550102", null)
        contacts.add(3, "Grace Hopper", "+15550103", null)
        // This phone is on the phone network; Ada's phone invites it and it answers, both by data SMS.
        Phone.attach(ME, app)
        val ada = Telemancer.get(Phone(app, "+15550101"))
        ada.sendInvite(Contact(0, "Me", ME, ME))
        // relay only sees the last data SMS sent, so each message must be relayed before the next
        // send replaces it: first Ada's invite goes to this phone, then this phone's answer goes
        // back to Ada's.
        relay("+15550101")
        relay(ME)
        // The microphone hears a steady tone, 150 ms at a time.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(buffer: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(150)
                // Fills the whole requested range with the repeating bytes 0..39 and reports all
                // of it as read, so each read takes 150 ms and returns size bytes.
                for (i in 0 until size) buffer[offset + i] = (i % 40).toByte()
                return size
            }
        })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The content view's first child must be the ComposeView the activity set, or this cast
        // throws.
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val screens = mutableListOf(settle(view))
        // Empty pieces are dropped, so "" gives no taps and "a||b" gives just a and b.
        for (tap in taps.split('|').filter { it.isNotEmpty() }) {
            when {
                tap.startsWith("hold:") -> {
                    // Ada's phone first stops hearing an earlier talk, then hears what this one says.
                    hearing(ada, false)
                    view.press(tap.removePrefix("hold:"))
                    hearing(ada, true)
                }
                tap.startsWith("release:") -> {
                    view.release(tap.removePrefix("release:"))
                    hearing(ada, false)
                }
                tap == "Allow" || tap == "Deny" -> {
                    // Both answers tap the app's own "Allow" node; the choice only decides what
                    // the system dialog answers.
                    view.tap("Allow")
                    // The system's permission dialog is answered here instead.
                    shadowOf(activity).nextStartedActivity
                    val asked = shadowOf(activity).lastRequestedPermission
                    if (tap == "Allow") {
                        shadowOf(app).grantPermissions(*asked.requestedPermissions)
                    }
                    // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED, one
                    // per requested permission.
                    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        IntArray(asked.requestedPermissions.size) { if (tap == "Allow") 0 else -1 })
                }
                else -> view.tap(tap)
            }
            // At most one message per tap reaches the other phone, since relay only keeps the last
            // one sent.
            relay(ME)
            val started = shadowOf(activity).nextStartedActivity?.let { "Started ${it.action} ${it.data}\n" } ?: ""
            val heard = ada.speakingPhone.value?.let { "Ada's phone hears $it\n" } ?: ""
            screens.add("> $tap\n" + settle(view) + started + heard)
        }
        Telemancer.get(app).scope.cancel()
        ada.scope.cancel()
        server.stop()
        return screens
    }

    // Waits (at most 5 s) until Ada's phone hears this one, or hears nobody after its quiet spell.
    private fun hearing(ada: Telemancer, hears: Boolean) {
        val end = System.currentTimeMillis() + 5_000
        // Ends as soon as whether Ada's phone hears someone matches hears. A timeout just returns,
        // and the test goes on without failing.
        while ((ada.speakingPhone.value != null) != hears && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    // Hands the last data SMS sent, from the phone at number, on to the phone it went to.
    private fun relay(number: String) {
        val sms = shadowOf(SmsManager.getDefault())
        // No data SMS sent since the last relay means nothing to deliver.
        val sent = sms.lastSentDataMessageParams ?: return
        // Cleared so that a later relay does not deliver the same message twice.
        sms.clearLastSentDataMessageParams()
        Phone.deliver(number, sent.destinationAddress, sent.destinationPort, sent.data)
    }

    // Runs the main looper, with pauses for the loads on other threads, until the screen has stayed
    // the same for 500 ms (at most 10 s), then prints it.
    private fun settle(view: ComposeView): String {
        var screen = ""
        var same = 0
        val end = System.currentTimeMillis() + 10_000
        // 25 unchanged renderings 20 ms apart make the 500 ms. screen starts as "", so the first
        // non-empty render resets same to 0.
        while (same < 25 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            val now = view.render()
            // For example, renders A, A, B give same = 0, 1, 0: any change restarts the count.
            same = if (now == screen) same + 1 else 0
            screen = now
        }
        return screen
    }
}
