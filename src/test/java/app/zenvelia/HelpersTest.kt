/*
 * Unit tests for ZenveliaUtil's pure helpers: cookie-date parsing and its delimiter scan, status
 * lines and protocol names, trie layout, progression end values, and small number, text and
 * throwing helpers.
 */
package app.zenvelia

import app.zenvelia.ZenveliaUtil.Companion as Z
import java.io.IOException
import java.net.ProtocolException
import okhttp3.Protocol
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class HelpersTest {
    private fun date(s: String) = Z.parseDate(s, s.length)

    private fun fails(s: String) = assertThrows(IllegalArgumentException::class.java) { date(s) }.message

    @Test
    fun parseDateReadsCookieDates() {
        assertEquals(784111777000L, date("Sun, 06 Nov 1994 08:49:37 GMT"))
        // The two-digit year 94 reads as 1994, with a full weekday name and dashes as delimiters.
        assertEquals(784111777000L, date("Sunday, 06-Nov-94 08:49:37 GMT"))
        assertEquals(0L, date("Thu, 01 Jan 70 00:00:00 GMT"))
        // 69 reads as 2069: 99 years of 365 days plus 25 leap days make 36 160 days, or 3 124 224
        // 000 000 ms; the 70 above reads as 1970.
        assertEquals(3124224000000L, date("1 Jan 69 00:00:00"))
        assertEquals(946684799000L, date("31 December 1999 23:59:59"))
        // 1601 is the lowest year accepted, and single-digit time fields are allowed.
        assertEquals(-11644473600000L, date("1 Jan 1601 0:0:0"))
        val firstDays = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
        "Jan Feb Mar Apr May Jun Jul Aug Sep Oct Nov Dec".split(' ').forEachIndexed { i, name ->
            assertEquals(firstDays[i] * 86400000L, date("1 $name 1970 00:00:00"))
        }
        // The end argument cuts the text: without its time the date fails.
        assertThrows(IllegalArgumentException::class.java) { Z.parseDate("1 Jan 1999 00:00:00", 10) }
    }

    @Test
    fun parseDateRejectsEachBound() {
        // Each string breaks one rule: a year below 1601, a missing year, month or time, a day of
        // 0 or 32, an hour of 24, or a minute or second of 60.
        for (s in listOf("1 Jan 1600 00:00:00", "1 Jan 00:00:00", "1 1999 00:00:00", "0 Jan 1999 00:00:00",
            "32 Jan 1999 00:00:00", "1 Jan 1999", "1 Jan 1999 24:00:00", "1 Jan 1999 00:60:00", "1 Jan 1999 00:00:60")) {
            assertEquals(s, "Failed requirement.", fails(s))
        }
        // Day 31 passes the bound; the non-lenient calendar rejects it for April.
        assertTrue(fails("31 Apr 1999 00:00:00") != "Failed requirement.")
    }

    @Test
    fun dateCharacterOffsetSplitsTokenCharsFromDelimiters() {
        // Letters, digits, ':', control characters, DEL and a non-ASCII letter are token
        // characters; with false the scan skips delimiters, so it returns 0 for these and 1, the
        // end, for each delimiter.
        for (c in "09azAZ:\u0001\u007f\u00e9") assertEquals("$c", 0, Z.dateCharacterOffset("$c", 0, 1, false))
        for (c in " \t/;@[`{~-,") assertEquals("$c", 1, Z.dateCharacterOffset("$c", 0, 1, false))
        // true stops at the first delimiter instead: from 1 in "Sun, 06" that is the comma at 3,
        // while false from 3 skips the comma and the space to reach the 0 at 5.
        assertEquals(3, Z.dateCharacterOffset("Sun, 06", 1, 7, true))
        assertEquals(5, Z.dateCharacterOffset("Sun, 06", 3, 7, false))
    }

    @Test
    fun parseStatusLineReadsHttpAndIcy() {
        fun st(s: String) = Z.parseStatusLine(s).let { listOf(it.protocol, it.code, it.message) }
        assertEquals(listOf(Protocol.HTTP_1_1, 200, "OK"), st("HTTP/1.1 200 OK"))
        assertEquals(listOf(Protocol.HTTP_1_0, 404, "Not Found"), st("HTTP/1.0 404 Not Found"))
        // ICY is read as HTTP/1.0, and a line with no message gives an empty string.
        assertEquals(listOf(Protocol.HTTP_1_0, 200, "OK"), st("ICY 200 OK"))
        assertEquals(listOf(Protocol.HTTP_1_1, 204, ""), st("HTTP/1.1 204"))
        for (s in listOf("HTTP/1.1", "HTTP/1.1_200 OK", "HTTP/1.2 200 OK", "ICY 20", "HTTP/1.1 2x0 OK",
            "HTTP/1.1 200_OK", "SPDY/3 200 OK")) {
            val e = assertThrows(ProtocolException::class.java) { Z.parseStatusLine(s) }
            assertEquals("Unexpected status line: $s", e.message)
        }
    }

    @Test
    fun parseProtocolNamesEachProtocol() {
        val names = mapOf("http/1.0" to Protocol.HTTP_1_0, "http/1.1" to Protocol.HTTP_1_1, "h2" to Protocol.HTTP_2,
            "h2_prior_knowledge" to Protocol.H2_PRIOR_KNOWLEDGE, "spdy/3.1" to Protocol.SPDY_3, "quic" to Protocol.QUIC)
        names.forEach { (name, p) -> assertEquals(p, Z.parseProtocol(name)) }
        // Names must match exactly, so the upper-case form is refused.
        assertEquals("Unexpected protocol: HTTP/1.1",
            assertThrows(IOException::class.java) { Z.parseProtocol("HTTP/1.1") }.message)
    }

    private fun trie(strings: List<String>, indexes: List<Int>, depth: Int = 0, from: Int = 0, to: Int = strings.size): List<Int> {
        val sink = i2.f()
        Z.writeTrie(0, sink, depth, ArrayList(strings.map { i2.i_2(it.encodeUtf8()) }), from, to, ArrayList(indexes))
        return List((sink.e / 4).toInt()) { sink.buffer.readInt() }
    }

    @Test
    fun writeTrieLaysOutNodes() {
        // Branch a|b -> [6] prefix "b" -> [10] branch c|d after "ab" (index 3), [16] prefix "c" -> [20] branch d|e.
        assertEquals(listOf(2, -1, 97, 98, -6, -16, -1, -1, 98, -10, 2, 3, 99, 100, 0, 2,
            -1, -1, 99, -20, 2, -1, 100, 101, 1, 4),
            trie(listOf("ab", "abc", "abd", "bcd", "bce"), listOf(3, 0, 2, 1, 4)))
        // A single string becomes one prefix node: its length negated, -1 because no index ends
        // here, its bytes, and then index 7 as a non-negative leaf where a branch would hold a
        // negative offset.
        assertEquals(listOf(-3, -1, 97, 98, 99, 7), trie(listOf("abc"), listOf(7)))
        assertThrows(IllegalArgumentException::class.java) { trie(listOf("a"), listOf(0), from = 1) }
        assertThrows(IllegalArgumentException::class.java) { trie(listOf("ab", "a"), listOf(0, 1), depth = 2) }
    }

    @Test
    fun nearestStepValueKeepsRemainder() {
        // The result is the last value that a progression from the first argument toward the
        // second by the step reaches: 3, 7, and then 11 would pass 10, so 7; from -5 the same
        // remainder also gives 7.
        assertEquals(7, Z.nearestStepValue(3, 10, 4))
        assertEquals(7, Z.nearestStepValue(-5, 10, 4))
        // When the start is already past the end in the step's direction, the end itself is
        // returned, so 10 up to 3 gives 3; stepping down by 4 gives 10, 6, and then 2 would pass
        // 3, so 6.
        assertEquals(3, Z.nearestStepValue(10, 3, 4))
        assertEquals(6, Z.nearestStepValue(10, 3, -4))
        assertEquals(-2, Z.nearestStepValue(10, -3, -4))
        assertEquals(3, Z.nearestStepValue(3, 3, -4))
        assertEquals("Step is zero.", assertThrows(IllegalArgumentException::class.java) { Z.nearestStepValue(1, 2, 0) }.message)
    }

    @Test
    fun numberAndTextHelpers() {
        // The int packs strategy in its low byte, strictness in the next byte and word break in
        // the third: 0x020402 is HighQuality, Strict and Phrase, and out-of-range bytes print
        // Invalid.
        mapOf(Z.SIMPLE_LINE_BREAK to "Strategy.Simple, strictness=Strictness.Normal, wordBreak=WordBreak.None",
            0x020402 to "Strategy.HighQuality, strictness=Strictness.Strict, wordBreak=WordBreak.Phrase",
            0x000203 to "Strategy.Balanced, strictness=Strictness.Loose, wordBreak=WordBreak.Unspecified",
            0x000100 to "Strategy.Unspecified, strictness=Strictness.None, wordBreak=WordBreak.Unspecified",
            0x030505 to "Invalid, strictness=Invalid, wordBreak=Invalid"
        ).forEach { (v, s) -> assertEquals("LineBreak(strategy=$s)", Z.lineBreakToString(v)) }
        // Values are rounded to one decimal with halves such as 0.25 going up, and special values
        // are printed by name.
        assertEquals(listOf("2.5", "2.4", "0.3", "3.0", "NaN", "Infinity", "-Infinity"),
            listOf(2.46f, 2.44f, 0.25f, 3f, Float.NaN, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY).map { Z.formatFloat(it) })
        // The first float's bits take the high 32 bits: 1f is 0x3F800000 and -1f is 0xBF800000.
        assertEquals(0x3F800000BF800000L, Z.packTwoFloats(1f, -1f))
        assertEquals((0xC0000000L shl 32) or 0x3F000000L, Z.packTwoFloatsCopy(-2f, 0.5f))
        assertEquals(Z.packTwoFloats(50f, 25f), Z.sizeCenter(Z.packTwoFloats(100f, 50f)))
        assertEquals("Size is unspecified",
            assertThrows(IllegalStateException::class.java) { Z.sizeCenter(0x7FC000007FC00000L) }.message)
        // Shrinking 10 x 4 by 6 gives 4 x 0, because each side loses 6 and stops at zero.
        assertEquals(Z.packTwoFloats(4f, 0f), Z.shrinkSize(Z.packTwoFloats(10f, 4f), 6f))
        assertEquals("InsetsValues(left=1, top=2, right=3, bottom=4)", Z.convertBounds(K0.a_2(1, 2, 3, 4)).toString())
        val sb = StringBuilder()
        for (e in listOf("ab", null, 'c', 12)) Z.appendElement(sb, e, null)
        // The transform is applied even to null; without a transform, null prints as "null".
        Z.appendElement(sb, null) { "<$it>" }
        assertEquals("abnullc12<null>", sb.toString())
    }

    @Test
    fun throwingHelpers() {
        Z.throwIfNull("x", "unused")
        assertEquals("v", assertThrows(NullPointerException::class.java) { Z.throwIfNull(null, "v") }.message)
        assertEquals("bad", assertThrows(IllegalArgumentException::class.java) { Z.throwIllegalArgument("bad") }.message)
    }

    @Test
    fun startNamedThreadIsNamedBeforeItRuns() {
        var seen: String? = null
        // The name is set before the thread runs, so the body sees it, and join waits for that
        // write.
        Z.startNamedThread("h2-worker") { seen = Thread.currentThread().name; seen }.join()
        assertEquals("h2-worker", seen)
    }
}
