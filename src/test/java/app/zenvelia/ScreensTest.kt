/*
 * Each test drives the screens by adding contacts or keys directly on core and tapping labels,
 * then polls the rendered text. Selecting a row writes the open state, which switches compose to
 * that contact's page until Back clears it.
 */
package app.zenvelia

import android.graphics.Bitmap
import android.os.Looper
import android.provider.ContactsContract
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.network.PairingKeys
import app.network.PublicKeyDeriver
import contacts.Contact
import core.Telemancer
import device.ContactsProvider
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.cancel
import ntfy.NtfyServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The two screens on the UI stand-in, with a real app core and the contacts stand-in behind them.
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * ntfy.url is set here, before core is constructed below.
     */
    private val server = NtfyServer().start().also { System.setProperty("ntfy.url", it.url()) }
    private val app = RuntimeEnvironment.getApplication()
    private val contacts = Robolectric.setupContentProvider(ContactsProvider::class.java, ContactsContract.AUTHORITY)
    private val core = Telemancer(app)
    private val view = ComposeView(app)
    private val open = mutableStateOf<Contact?>(null)

    @After
    fun stop() {
        core.scope.cancel()
        server.stop()
    }

    // Shows the list, or the contact it opened until Back.
    private fun compose() = view.setContent { composer: Composer, _: Int ->
        val contact = open.value
        if (contact == null) {
            ZenveliaUtil.ContactsScreen(core, object : (Any?) -> Any? {
                override fun invoke(value: Any?): Any? = Unit.also { open.value = value as Contact }
            }, composer, 0)
        } else {
            ZenveliaUtil.ContactScreen(core, contact, object : () -> Any? {
                override fun invoke(): Any? = Unit.also { open.value = null }
            }, composer, 0)
        }
    }

    // Runs the main looper until the screen passes the check (loads run on the IO dispatcher), and returns the screen.
    private fun until(check: (String) -> Boolean): String {
        // It makes at most 1000 rounds of about 10 ms each, roughly ten seconds, and then fails
        // with the last render.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            val screen = view.render()
            if (check(screen)) return screen
            Thread.sleep(10)
        }
        throw AssertionError("Not shown:\n${view.render()}")
    }

    private fun shows(vararg texts: String) = until { screen -> texts.all { it in screen } }

    // The texts of the list's rows.
    private fun rows(screen: String) = screen.substringAfter("List\n", "").lines().filter { "Text" in it }.map { it.trim().substring(6).trim('"') }

    private fun photo() = ByteArrayOutputStream().also {
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    @Test
    fun contactsListSortsRowsAndInvites() {
        compose()
        // With no contacts there is nobody to invite, so no Invite button is shown.
        assertFalse(shows("No contacts with phone numbers yet.").contains("\"Invite\""))
        contacts.add(1, "cy", "+15550103", null)
        contacts.add(2, "Bob", "+15550102", null)
        contacts.add(3, "Ann", "+15550101", null)
        // Bob gets a key and cy gets an invite, which leaves Ann as the only contact still to
        // invite.
        core.takeKey("+15550102", PublicKeyDeriver.generate().publicKey)
        core.sendInvite(core.loadState().first { it.name == "cy" })
        view.resumed()
        // Paired first, then by name; each row's subtitle says how far the contact is.
        assertEquals(listOf("Bob", "Tome contact", "Ann", "+15550101", "cy", "Waiting for them"), rows(shows("cy")))

        view.tap("Invite")
        // The dialog names only Ann, the one contact who is neither paired nor invited.
        shows("Invite contacts", "Send Ann a hidden text with your Telemancer key. Normal SMS charges apply.")
        view.tap("Not now")
        until { "Dialog" !in it }
        view.tap("Invite")
        shows("Send invites")
        view.tap("Send invites")
        // After sending, Ann is also waiting and the Invite button disappears.
        val screen = until { rows(it) == listOf("Bob", "Tome contact", "Ann", "Waiting for them", "cy", "Waiting for them") }
        assertFalse(screen.contains("Dialog") || screen.contains("\"Invite\""))
    }

    @Test
    fun contactPageInvitesPairsAndGoesBack() {
        contacts.add(1, "Ann Lee", "+15550101", null)
        contacts.add(2, "Bob", "+15550102", photo())
        val key = PublicKeyDeriver.generate().publicKey
        core.takeKey("+15550102", key)
        compose()
        shows("Ann Lee")
        view.tap("Ann Lee")
        // Ann Lee has no photo, so the avatar shows her initial.
        shows("Avatar \"A\"", "Not on Tome yet", "Send Ann Lee a hidden text with your Telemancer key. Normal SMS charges apply.")
        view.tap("Send invite")
        shows("Sent. Ann Lee becomes a Tome contact once they have Telemancer or Tome OS and your number saved.", "Resend")
        view.tap("Back")
        until { rows(it).isNotEmpty() }
        view.tap("Bob")
        // The code shown must equal the one derived from core's identity and Bob's key.
        val code = PairingKeys.derivePairInfo(core.identity, key)!!.code
        shows("Avatar ring photo", "Tome contact", "Hold to talk", "Safety code  $code")
        // A second, different key for Bob turns on the changed-key warning.
        core.takeKey("+15550102", PublicKeyDeriver.generate().publicKey)
        shows("Bob's Telemancer key changed. If they didn't get a new phone, compare safety codes before talking.")
        view.tap("Back")
        // Ann Lee now shows as waiting because of the invite sent above, and Bob stays first.
        until { rows(it) == listOf("Bob", "Tome contact", "Ann Lee", "Waiting for them") }
    }
}
