/*
 * Tests the ntfy client against a local NtfyServer: decoding JSON lines, publishing through
 * PublishCall on the IO dispatcher, and RetryingFetcher following topics across a server restart
 * and backing off against a server that answers every request with 500. Each test instance starts
 * its own server.
 */
package app.network

import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.SerializationException
import ntfy.NtfyServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class NtfyClientTest {
    private val server = NtfyServer().start()
    /**
     * The property is set before the client is constructed; the backoff test repeats this order
     * for its own server.
     */
    private val client = System.setProperty("ntfy.url", server.url()).let { NtfyClient() }

    @After
    fun stop() = server.stop()

    private fun decode(line: String) = NtfyClient.json.decodeFromString(Message.Companion.serializer(), line)

    // As the app runs it: on the IO dispatcher from another coroutine.
    private fun publish(topic: String, body: String) = runBlocking {
        // runBlocking waits for the publish to finish, so a refusal reaches the caller as the
        // IOException that assertThrows expects.
        withContext(Dispatchers.IO, PublishCall(client, topic, body, null) as suspend CoroutineScope.() -> Any?)
    }

    @Test
    fun decodesLinesAndNamesAMissingField() {
        // The expires key in the input leaves no trace in the printed message.
        assertEquals("Message(id=a, time=5, event=message, topic=t, message=hi)",
            decode("""{"id":"a","time":5,"expires":9,"event":"message","topic":"t","message":"hi"}""").toString())
        // A missing topic and a missing message both decode to empty strings.
        assertEquals("Message(id=a, time=5, event=open, topic=, message=)", decode("""{"id":"a","time":5,"event":"open"}""").toString())
        val error = assertThrows(SerializationException::class.java) { decode("""{"time":5,"event":"open","topic":"t"}""") }
        assertTrue(error.message, error.message!!.startsWith("Field 'id' is required"))
    }

    @Test
    fun publishPostsTheBodyAndReportsARefusal() {
        publish("t1", "hello")
        assertEquals("t1 hello", decode(server.last()).run { "$topic $message" })
        server.refuseNext(507)
        val error = assertThrows(IOException::class.java) { publish("t1", "again") }
        // The refused status code ends the exception message.
        assertTrue(error.message, error.message!!.endsWith("HTTP 507"))
    }

    @Test
    fun fetchFollowsTopicsResumesAndRetries() = runBlocking {
        publish("t1", "a")
        val got = Channel<String>(Channel.UNLIMITED)
        // The fetch runs in its own scope rather than runBlocking's, so it must be cancelled at
        // the end; the unlimited channel means the callback never suspends on send.
        val job = CoroutineScope(Dispatchers.IO).launch {
            RetryingFetcher(listOf("t1", "t2"), client).fetch { got.send(it.message) }
        }
        suspend fun next() = withTimeout(8_000) { got.receive() }
        // "a" was published before the fetch started, yet it still arrives.
        assertEquals("a", next())
        publish("t2", "b")
        assertEquals("b", next())
        // The stream ends; the retry after 1 s finds no server, the next comes 2 s later.
        server.stop()
        // Restarting at 1.5 s falls between the failed retry at 1 s and the next one at 3 s, which
        // succeeds.
        delay(1_500)
        server.start()
        publish("t1", "c")
        publish("t3", "other")
        publish("t2", "d")
        // t3 is not followed, so only c and d arrive, in the order they were published.
        assertEquals("c", next())
        assertEquals("d", next())
        job.cancel()
    }

    @Test
    fun refusedFetchesWaitOneTwoFourSecondsAndSoOnUpToThirty() = runTest {
        // A server that refuses every request; it notes the (virtual) time of each.
        val times = CopyOnWriteArrayList<Long>()
        val refusing = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) {
            while (true) {
                refusing.accept().use {
                    // The virtual clock is recorded, because runTest skips the fetcher's delays
                    // instead of sleeping through them.
                    times.add(testScheduler.currentTime)
                    it.getOutputStream().write("HTTP/1.1 500 No\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
                }
            }
        }
        System.setProperty("ntfy.url", "http://127.0.0.1:${refusing.localPort}")
        // backgroundScope cancels the endless fetch when the test ends.
        backgroundScope.launch { RetryingFetcher(listOf("t1"), NtfyClient()).fetch {} }
        advanceTimeBy(92_000)
        // The gaps of 1, 2, 4, 8 and 16 s double, then cap at 30 s: 31 000 + 30 000 = 61 000, and
        // 92 s of virtual time just reaches the eighth attempt at 91 000.
        assertEquals(listOf(0L, 1_000, 3_000, 7_000, 15_000, 31_000, 61_000, 91_000), times.toList())
        refusing.close()
    }
}
