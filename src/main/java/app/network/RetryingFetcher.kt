/*
 * Streams newline-delimited JSON for the given ids from an HTTP endpoint and emits each "message"
 * event to the collector, reconnecting forever. Each received message moves the since cursor to
 * its id, so a reconnect resumes after it, and resets the backoff to one second.
 */
package app.network

import java.io.IOException
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Request

class RetryingFetcher(
    private val ids: Collection<String>,
    private val api: NtfyClient,
) {
    suspend fun fetch(result: FlowCollector<Message>) {
        // An empty id collection fails at once with IllegalArgumentException.
        require(ids.isNotEmpty())
        var since = "2m"
        var backoff = 1_000L
        while (true) {
            try {
                api.http.newCall(
                    Request.Builder()
                        .url("${api.baseUrl}/${ids.joinToString(",")}/json?since=$since")
                        .build(),
                ).execute().use { response ->
                    if (response.code !in 200..299) {
                        // A non-2xx status is thrown as IOException so the catch below retries it
                        // like a network failure; other exceptions leave fetch.
                        throw IOException("HTTP ${response.code}")
                    }
                    val source = response.body!!.source()
                    while (!source.exhausted()) {
                        val line = source.readUtf8Line() ?: break
                        if (line.isBlank()) {
                            continue
                        }
                        val message = NtfyClient.json.decodeFromString(Message.Companion.serializer(), line)
                        if (message.event == "message") {
                            since = message.id
                            backoff = 1_000L
                            result.emit(message)
                        }
                    }
                }
            } catch (e: IOException) {
                // Network errors are retried after the backoff delay.
            }
            // The wait also follows a normal end of stream. From a reset, the delays run 1s, 2s,
            // 4s, 8s, 16s, then 30s, because 32000 is capped to 30000.
            delay(backoff)
            backoff = min(backoff * 2, 30_000L)
        }
    }
}
