/*
 * Starts the real MainActivity under Robolectric and checks the permission flow: allowing shows
 * the list, denying offers a shortcut to settings, and refusing only notifications still shows the
 * list.
 */
package app.zenvelia

import android.Manifest.permission.POST_NOTIFICATIONS
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The README's start through the real activity.
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun allowGrantedShowsTheListAndOpensAContact() {
        // AppStart returns the first screen and one more after each step.
        val (first, list, page, back) = AppStart().run("Allow|Alan Turing|Back")
        assertTrue(first.contains("\"Allow\"") && !first.contains("Open settings"))
        assertTrue(list.contains("\"Grace Hopper\"") && !list.contains("\"Allow\""))
        // The page replaces the list, so Grace Hopper's row is gone, and Back brings it back.
        assertTrue(page.contains("\"Send invite\"") && !page.contains("Grace Hopper"))
        assertTrue(back.contains("\"Grace Hopper\""))
    }

    @Test
    fun denialShowsTheSettingsButtonThatOpensThisAppsSettings() {
        val (_, denied, settings) = AppStart().run("Deny|Open settings")
        assertTrue(denied.contains("\"Open settings\"") && denied.contains("\"Allow\""))
        // The last line reports the settings intent that was started, with this app's package URI.
        assertTrue(settings.endsWith("Started ${Settings.ACTION_APPLICATION_DETAILS_SETTINGS} package:app.zenvelia\n"))
    }

    @Test
    fun refusingOnlyNotificationsStillShowsTheList() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val view = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        view.tap("Allow")
        val asked = shadowOf(controller.get()).lastRequestedPermission
        // Every requested permission is granted except notifications.
        val allowed = asked.requestedPermissions.filter { it != POST_NOTIFICATIONS }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*allowed.toTypedArray())
        // 0 and -1 are PERMISSION_GRANTED and PERMISSION_DENIED.
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            asked.requestedPermissions.map { if (it in allowed) 0 else -1 }.toIntArray())
        // Also once the activity resumes (as after the settings page).
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // The empty-list message shows that the list is on screen, not the permission prompt.
        assertTrue(POST_NOTIFICATIONS in asked.requestedPermissions && "No contacts with phone numbers yet." in view.render())
    }
}
