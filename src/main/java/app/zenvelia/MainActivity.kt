/*
 * Hosts the app in one activity whose screen choice rests on the values held in granted, denied
 * and opened. onCreate takes the shared core and gives a ComposeView the AppRestart content.
 * onResume and the permission result write granted or denied, and App reads all three to pick a
 * screen. The callbacks handed to the screens only request permissions or change opened.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.zenvelia

import C.*
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.RECEIVE_SMS
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.SEND_SMS
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.ComposeView
import contacts.Contact
import core.Telemancer
import core.ValueSetter

// The launcher activity: makes the app core once and shows the app in a ComposeView.
class MainActivity : Activity() {
    private lateinit var core: Telemancer
    private lateinit var composeView: ComposeView
    // Whether every required permission is granted, whether a request was denied, and the contact opened.
    private val granted = C.d_2.F(false, b0_2.i)
    private val denied = C.d_2.F(false, b0_2.i)
    private val opened = C.d_2.F(null, b0_2.i)
    /**
     * Requests everything in needed, notifications included, with request code 1;
     * onRequestPermissionsResult does not check that code.
     */
    private val allow: () -> Any? = { requestPermissions(needed, 1) }
    private val open = ValueSetter(opened, 1)
    private val back: () -> Any? = { opened.setValue(null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        core = Telemancer.get(this)
        composeView = ComposeView(this)
        composeView.setContent(AppRestart(this, 0))
        setContentView(composeView)
    }

    override fun onResume() {
        super.onResume()
        // Also after a return from the app's settings page.
        granted.setValue(requiredGranted())
        composeView.resumed()
    }

    private fun requiredGranted() = required.all { checkSelfPermission(it) == PERMISSION_GRANTED }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // An empty result array counts as a denial. Otherwise the required set is checked afresh
        // instead of reading grantResults: refusing only RECORD_AUDIO sets denied, while refusing
        // only notifications sets granted.
        if (grantResults.isNotEmpty() && requiredGranted()) {
            granted.setValue(true)
        } else {
            // Only ever set to true in this class; nothing here sets it back to false.
            denied.setValue(true)
        }
    }

    companion object {
        // Contacts, microphone, SMS and, from Android 13, notifications.
        private val needed = listOfNotNull(READ_CONTACTS, RECORD_AUDIO, SEND_SMS, RECEIVE_SMS,
            POST_NOTIFICATIONS.takeIf { Build.VERSION.SDK_INT >= 33 }).toTypedArray()
        // What the app can't work without: all but notifications, which may be refused.
        private val required = needed.filter { it != POST_NOTIFICATIONS }

        // The app's screens: PermissionsScreen until every required permission is granted, then the contacts
        // list, or ContactScreen for the contact opened, whose Back returns to the list.
        @JvmStatic
        fun App(activity: MainActivity, composer: r_2, changed: Int) {
            composer.S(-1520834671)
            // Missing permissions take precedence: a contact still held in opened is not shown
            // until granted is true.
            val contact = activity.opened.getValue() as Contact?
            if (activity.granted.getValue() != true) {
                composer.Q(-1090474013)
                ZenveliaUtil.PermissionsScreen(activity.denied.getValue() == true, activity.allow, composer, 0)
                composer.p(false)
            } else if (contact == null) {
                composer.Q(-1090469521)
                ZenveliaUtil.ContactsScreen(activity.core, activity.open, composer, 0)
                composer.p(false)
            } else {
                composer.Q(-1090466734)
                ZenveliaUtil.ContactScreen(activity.core, contact, activity.back, composer, 0)
                composer.p(false)
            }
            // When composer.r() returns an object, an AppRestart holding this activity and changed
            // is stored on it.
            val scope = composer.r()
            if (scope != null) {
                scope.d = AppRestart(activity, changed)
            }
        }
    }
}

// The restart lambda of App: runs it again for the same activity.
class AppRestart(private val activity: MainActivity, private val changed: Int) : (Composer, Int) -> Unit {
    /**
     * ORs bit 1 into the saved changed flags and passes them through updateChangedFlags, the same
     * step the restart lambdas in the ui package take.
     */
    override fun invoke(composer: Composer, force: Int) = MainActivity.App(activity, composer, updateChangedFlags(changed or 1))
}
