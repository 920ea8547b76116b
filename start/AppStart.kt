package app.zenvelia

import android.os.Looper
import android.provider.ContactsContract
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import core.Telemancer
import device.ContactsProvider
import device.Phone
import ntfy.NtfyServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The app's start (see README): the ntfy stand-in, a few contacts (Ada's phone paired with this
// one) and the launcher activity under Robolectric. Prints the screen, then the screen after each
// tap of -Dtaps, separated by '|': a node's text taps it; "Allow" or "Deny" taps Allow and grants or
// denies the permissions; "hold:<text>" and "release:<text>" press and release that node.
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        run(System.getProperty("taps", "")).forEach(::println)
    }

    // The screens shown: the first, then one after each tap, with any activity the tap started.
    fun run(taps: String): List<String> {
        val server = NtfyServer().start()
        System.setProperty("ntfy.url", server.url())
        val app = RuntimeEnvironment.getApplication()
        val contacts = Robolectric.setupContentProvider(ContactsProvider::class.java, ContactsContract.AUTHORITY)
        contacts.add(1, "Ada Lovelace", "+15550101", null)
        contacts.add(2, "Alan Turing", "+15550102", null)
        contacts.add(3, "Grace Hopper", "+15550103", null)
        Telemancer.get(app).takeKey("+15550101", Telemancer(Phone(app, "+15550101")).identity.publicKey)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val screens = mutableListOf(settle(view))
        for (tap in taps.split('|').filter { it.isNotEmpty() }) {
            when {
                tap.startsWith("hold:") -> view.press(tap.removePrefix("hold:"))
                tap.startsWith("release:") -> view.release(tap.removePrefix("release:"))
                tap == "Allow" || tap == "Deny" -> {
                    view.tap("Allow")
                    // The system's permission dialog is answered here instead.
                    shadowOf(activity).nextStartedActivity
                    val asked = shadowOf(activity).lastRequestedPermission
                    if (tap == "Allow") {
                        shadowOf(app).grantPermissions(*asked.requestedPermissions)
                    }
                    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        IntArray(asked.requestedPermissions.size) { if (tap == "Allow") 0 else -1 })
                }
                else -> view.tap(tap)
            }
            val started = shadowOf(activity).nextStartedActivity?.let { "Started ${it.action} ${it.data}\n" } ?: ""
            screens.add("> $tap\n" + settle(view) + started)
        }
        server.stop()
        return screens
    }

    // Runs the main looper, with pauses for the loads on other threads, then prints the screen.
    private fun settle(view: ComposeView): String {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return view.render()
    }
}
