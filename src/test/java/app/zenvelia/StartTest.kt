package app.zenvelia

import android.provider.Settings
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The README's start through the real activity.
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun allowGrantedShowsTheListAndOpensAContact() {
        val (first, list, page, back) = AppStart().run("Allow|Alan Turing|Back")
        assertTrue(first.contains("\"Allow\"") && !first.contains("Open settings"))
        assertTrue(list.contains("\"Grace Hopper\"") && !list.contains("\"Allow\""))
        assertTrue(page.contains("\"Send invite\"") && !page.contains("Grace Hopper"))
        assertTrue(back.contains("\"Grace Hopper\""))
    }

    @Test
    fun denialShowsTheSettingsButtonThatOpensThisAppsSettings() {
        val (_, denied, settings) = AppStart().run("Deny|Open settings")
        assertTrue(denied.contains("\"Open settings\"") && denied.contains("\"Allow\""))
        assertTrue(settings.endsWith("Started ${Settings.ACTION_APPLICATION_DETAILS_SETTINGS} package:app.zenvelia\n"))
    }
}
