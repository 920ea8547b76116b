/*
 * Exercises pointer handling in two ways: a full press and release through AppStart's scripted
 * screens, and GestureScope.withTimeout called directly, checking that a timeout fails only a wait
 * that is pending when it fires.
 */
package app.pointer

import androidx.compose.ui.input.pointer.PointerEvent
import app.zenvelia.AppStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointerTest {
    @Test
    fun pressOnAPairedContactsTalkButtonTalksUntilRelease() {
        // run returns the first screen and then one more after each |-separated step, so indices 2
        // to 4 follow the contact tap, the press and the release.
        val screens = AppStart().run("Allow|Ada Lovelace|hold:\ud83c\udf99|release:\ud83c\udf99")
        assertTrue(screens[2].contains("\"Hold to talk\""))
        assertTrue(screens[3].contains("\"Talking to Ada\u2026\"") && screens[3].endsWith("Ada's phone hears +15550100\n"))
        // Once released, Ada's phone soon hears nothing more.
        assertTrue(screens[4].contains("\"Hold to talk\"") && !screens[4].contains("Talking") && !screens[4].contains("hears"))
    }

    // A gesture of a fresh owner; its caller's continuation is a wait cancelled with the scope.
    private fun CoroutineScope.gesture(): GestureScope {
        val owner = PointerScope(this) {}
        // UNDISPATCHED runs the block at once, so the GestureScope is already in owner.gestures
        // when the next line reads index 0.
        launch(start = CoroutineStart.UNDISPATCHED) { suspendCancellableCoroutine<Unit> { owner.gestures.add(GestureScope(owner, it)) } }
        return owner.gestures[0]
    }

    @Test
    fun withTimeoutFailsOnlyAWaitPendingWhenTheTimeIsUp() = runBlocking {
        val gesture = gesture()
        val failure = runCatching { gesture.withTimeout(30) { gesture.awaitPass(PointerPass.Main) } }.exceptionOrNull()
        assertEquals(30L, (failure as Timeout).timeoutMillis)
        // Once the block has returned, a later wait is answered by the next event, not failed.
        gesture.withTimeout(30) {}
        val wait = async { gesture.awaitPass(PointerPass.Final) }
        // 60 ms outlasts the 30 ms limit, which shows that the returned block left no timer
        // behind.
        delay(60)
        val event = PointerEvent(emptyList<Any>())
        gesture.owner.dispatch(event)
        assertSame(event, wait.await())
        // The helper's wait never resumes, so without this cancel runBlocking would never return.
        coroutineContext.cancelChildren()
    }

    @Test
    fun nonPositiveTimeoutFailsThePendingWaitAtOnceAndOnlyOnce() = runBlocking {
        val gesture = gesture()
        val wait = async { runCatching { gesture.awaitPass(PointerPass.Main) }.exceptionOrNull() }
        // yield lets the async start and suspend in awaitPass before the timeout runs.
        yield()
        gesture.withTimeout(0) { delay(30) }
        assertEquals(0L, (wait.await() as Timeout).timeoutMillis)
        coroutineContext.cancelChildren()
    }
}
