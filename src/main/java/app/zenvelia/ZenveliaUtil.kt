/*
 * Gathers parsing helpers, bit-packing helpers and Compose screens for contacts in one companion
 * object. parseDate splits text into tokens with dateCharacterOffset and fills a non-lenient UTC
 * calendar; parseStatusLine and parseProtocol turn response text into okhttp3 Protocol values;
 * writeTrie writes a sorted range of entries into a prefix tree of ints. ContactsScreen,
 * ContactRow, ContactScreen, TalkButton and PermissionsScreen build their UI from zenvelia's peers
 * and speakingPhone state. ContactScreen calls rememberContactAvatar and TalkButton, and these
 * composables store a restart object with their own arguments when composer.r() returns a scope.
 * packTwoFloats puts one float in the high 32 bits of a Long and one in the low 32 bits, and
 * shrinkSize and sizeCenter return values in that layout.
 */
package app.zenvelia

import C.*
import C.b0_2
import C.g0_2
import C.k0_2
import C.r_2
import V.p_2
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import contacts.Contact
import core.StateAction
import core.Telemancer
import core.ValueSetter
import java.io.IOException
import java.net.ProtocolException
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import n.v_2
import okhttp3.Protocol
import okhttp3.internal.UTC
import app.network.Peer
import q.E_2
import q.G_2
import q.Q_2
import q.x_2
import ui.AppColors
import app.state.ComposableSingletons
import ui.ContactListContent
import ui.ContactOrder
import ui.ContactRowRestart
import ui.ContactScreenRestart
import app.state.StateCollector
import ui.ContactsScreenRestart
import ui.InviteDialogSlot
import ui.InviteListContent
import ui.PermissionsRestart
import ui.SendInvite
import ui.StartTalking
import app.state.StateCombiner
import app.state.StateLoader
import ui.TalkButtonRestart
import z.D_2
import z.O_2

/**
 * The class declares only the abstract transform; every concrete helper lives in the companion
 * object below.
 */
abstract class ZenveliaUtil {

    /**
     * There is no body here, so the returned list and its element types depend on the subclass,
     * and callers receive List<*> typed values.
     */
    abstract fun transform(list: List<*>, text: String): List<*>

    companion object {
        // Strategy 1, strictness 3, word break 1 in the layout decoded by lineBreakToString.
        const val SIMPLE_LINE_BREAK: Int = 66305

        @JvmStatic
        fun parseDate(text: String, end: Int): Long {
            // pos starts at the first token character at or after index 0, so leading delimiters
            // are skipped. end bounds the whole scan, so callers can parse just a prefix of text.
            var pos = dateCharacterOffset(text, 0, end, false)
            // One matcher is reused for every token. region narrows it to the current token and
            // usePattern swaps the pattern, so no new Matcher is built per token.
            val matcher = V1.i_2.m.matcher(text)
            // All six fields start at -1, meaning not seen. The checks after the loop reject any
            // field still at -1: year through the 1601 floor, month by its own test, and the rest
            // through their range tests.
            var year = -1
            var hour = -1
            var day = -1
            var month = -1
            var minute = -1
            var second = -1
            while (pos < end) {
                // tokenEnd is the first delimiter after pos. The search can start at pos + 1
                // because pos is already known to be a token character.
                var tokenEnd = dateCharacterOffset(text, pos + 1, end, true)
                matcher.region(pos, tokenEnd)
                // The patterns are tried in order: the one whose groups fill hour, minute and
                // second, then day, month and year. A pattern is skipped once its field is filled,
                // so a later token falls through to the patterns still open, and a token that
                // matches none of them is ignored.
                if (hour == -1 && matcher.usePattern(V1.i_2.m).matches()) {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (day == -1 && matcher.usePattern(V1.i_2.l).matches()) {
                    day = matcher.group(1).toInt()
                } else if (month == -1 && matcher.usePattern(V1.i_2.k).matches()) {
                    // The month text is lowercased with Locale.US, so the input's case does not
                    // matter and no locale-specific case mapping applies.
                    val monthName = matcher.group(1).lowercase(Locale.US)
                    val monthPattern = V1.i_2.k.pattern()
                    // The month number is the offset of the lowercased name inside the month
                    // pattern's own source text, divided by 4. The calendar later receives month -
                    // 1.
                    month = monthPattern.indexOf(monthName) / 4
                } else if (year == -1 && matcher.usePattern(V1.i_2.j).matches()) {
                    year = matcher.group(1).toInt()
                }
                // Stepping one past tokenEnd skips the delimiter that ended the token. If tokenEnd
                // already equals end, the next search starts at end + 1, dateCharacterOffset
                // returns end at once, and the loop stops.
                tokenEnd++
                pos = dateCharacterOffset(text, tokenEnd, end, false)
            }
            // Two-digit years are widened: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000
            // to 2069. For example, 94 becomes 1994 and 5 becomes 2005. Years of three or more
            // digits are left as they are and then face the 1601 floor.
            if (70 <= year && year < 100) {
                year += 1900
            }
            if (year >= 0 && year < 70) {
                year += 2000
            }
            // Every rejected field throws IllegalArgumentException with the same message, so the
            // exception alone does not show which field failed.
            if (year < 1601) {
                throw IllegalArgumentException("Failed requirement.")
            }
            if (month == -1) {
                throw IllegalArgumentException("Failed requirement.")
            }
            // Day must be 1 to 31 here. Whether that day exists in the month is left to the
            // non-lenient calendar below.
            if (1 > day || day >= 32) {
                throw IllegalArgumentException("Failed requirement.")
            }
            if (hour < 0 || hour >= 24) {
                throw IllegalArgumentException("Failed requirement.")
            }
            if (minute < 0 || minute >= 60) {
                throw IllegalArgumentException("Failed requirement.")
            }
            if (second < 0 || second >= 60) {
                throw IllegalArgumentException("Failed requirement.")
            }
            // The calendar uses okhttp3.internal's UTC time zone, so the returned milliseconds
            // read the parsed wall time as UTC.
            val calendar: Calendar = GregorianCalendar(UTC)
            // With leniency off, an impossible combination such as day 31 in a 30-day month makes
            // the timeInMillis read throw IllegalArgumentException instead of rolling into the
            // next month.
            calendar.isLenient = false
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, second)
            // Milliseconds are zeroed because a new GregorianCalendar starts at the current
            // instant. Every other field was overwritten above, so the result depends only on the
            // parsed text.
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        @JvmStatic
        fun loadDecodedStringArrays(resources: Resources, resId: Int): List<List<ByteArray>> {
            // A resId of 0 is treated as no resource, and an empty list is returned without
            // touching resources.
            if (resId == 0) {
                return Collections.emptyList()
            }
            val typedArray = resources.obtainTypedArray(resId)
            val result = ArrayList<List<ByteArray>>()
            // Exceptions from getStringArray or Base64.decode also pass through the finally block,
            // so the typed array is recycled before they propagate.
            try {
                if (typedArray.length() == 0) {
                    return Collections.emptyList()
                }
                // Type 1 is TypedValue.TYPE_REFERENCE. Only the first element decides the shape:
                // if it is a reference, the resource is read as an array of string-array
                // references, giving one decoded list per reference.
                if (typedArray.getType(0) == 1) {
                    for (i in 0 until typedArray.length()) {
                        val resourceId = typedArray.getResourceId(i, 0)
                        // A reference that resolves to 0 is skipped rather than added as an empty
                        // list, so the result can be shorter than the typed array.
                        if (resourceId != 0) {
                            val stringArray = resources.getStringArray(resourceId)
                            val decoded = ArrayList<ByteArray>()
                            for (stringResource in stringArray) {
                                // Flag 0 is Base64.DEFAULT. A malformed string makes decode throw
                                // IllegalArgumentException, which ends the whole call.
                                decoded.add(Base64.decode(stringResource, 0))
                            }
                            result.add(decoded)
                        }
                    }
                    return result
                }
                // Otherwise resId itself is read as a single string array, so on this path the
                // result holds exactly one decoded list.
                val stringArray = resources.getStringArray(resId)
                val decoded = ArrayList<ByteArray>()
                for (stringResource in stringArray) {
                    decoded.add(Base64.decode(stringResource, 0))
                }
                result.add(decoded)
                return result
            } finally {
                // Recycled on every path, including the early return for an empty array.
                typedArray.recycle()
            }
        }

        @JvmStatic
        fun rememberContactAvatar(zenvelia: Telemancer, contact: Contact, composer: r_2): Bitmap? {
            composer.Q(1287195207)
            val id = contact.id
            composer.Q(-1633490746)
            // Kotlin's infix or on Boolean evaluates both sides, so the composer checks on
            // zenvelia and on contact both run on every pass, even when the first one already
            // returns true.
            val changed = composer.h(zenvelia) or composer.f(contact)
            var value = composer.G()
            // The loader is rebuilt when zenvelia or contact reports a change, or when nothing
            // is stored yet.
            if (changed || value === Composer.Empty) {
                value = StateLoader(zenvelia, contact)
                composer.a0(value)
            }
            // The cast assumes the remembered slot holds the StateLoader built above, used here as
            // a two-argument function block.
            val block = value as (Any?, Any?) -> Any?
            composer.p(false)
            // C.d_2.G gets null first, the contact id second and the loader block third. Its
            // getValue result is cast to Bitmap?, and both callers pass a null bitmap straight on
            // to UiHelpers.ringAvatar or UiHelpers.avatar.
            val bitmap = C.d_2.G(null, id, block, composer).getValue() as Bitmap?
            composer.p(false)
            return bitmap
        }

        @JvmStatic
        fun shrinkSize(size: Long, d: Float): Long {
            // Both halves, read through U.a_2.b and U.a_2.c, lose d and are clamped at 0 before
            // being repacked. For halves 4 and 30 with d = 10, the result packs 0 and 20. A
            // negative d makes both halves larger.
            return packTwoFloats(
                java.lang.Math.max(0.0f, U.a_2.b(size) - d),
                java.lang.Math.max(0.0f, U.a_2.c(size) - d)
            )
        }

        @JvmStatic
        fun startNamedThread(name: String, block: () -> Any?): Thread =
            Thread(block::invoke).apply {
                this.name = name
                start()
            }

        @JvmStatic
        fun throwIllegalArgument(message: String) {
            // Every call throws, with message passed through as given.
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun convertBounds(bounds: K0.a_2): x_2 {
            // bounds.a, b, c and d are passed to x_2 in that same order; the local names only
            // label them.
            val left = bounds.a
            val bottom = bounds.d
            val top = bounds.b
            val right = bounds.c
            return x_2(left, top, right, bottom)
        }

        @JvmStatic
        fun lineBreakToString(value: Int): String {
            // Three 8-bit fields are read from value: bits 0 to 7 hold the strategy, bits 8 to 15
            // the strictness and bits 16 to 23 the word break; higher bits are ignored.
            // SIMPLE_LINE_BREAK, 66305 or 0x10301, prints as LineBreak(strategy=Strategy.Simple,
            // strictness=Strictness.Normal, wordBreak=WordBreak.None).
            val builder = StringBuilder("LineBreak(strategy=")
            val strategy = value and 0xff
            // wordBreakName stays Invalid for any word-break byte other than 0, 1 or 2, the same
            // fallback the other two fields use.
            var wordBreakName = "Invalid"
            val withStrategy = builder.append(
                if (strategy == 1) "Strategy.Simple"
                else if (strategy == 2) "Strategy.HighQuality"
                else if (strategy == 3) "Strategy.Balanced"
                else if (strategy == 0) "Strategy.Unspecified" else "Invalid"
            ).append(", strictness=")
            val strictness = (value shr 8) and 0xff
            val withStrictness = withStrategy.append(
                if (strictness == 1) "Strictness.None"
                else if (strictness == 2) "Strictness.Loose"
                else if (strictness == 3) "Strictness.Normal"
                else if (strictness == 4) "Strictness.Strict"
                else if (strictness == 0) "Strictness.Unspecified" else "Invalid"
            ).append(", wordBreak=")
            val wordBreak = (value shr 16) and 0xff
            if (wordBreak == 1) {
                wordBreakName = "WordBreak.None"
            } else if (wordBreak == 2) {
                wordBreakName = "WordBreak.Phrase"
            } else if (wordBreak == 0) {
                wordBreakName = "WordBreak.Unspecified"
            }
            return withStrictness.append(wordBreakName).append(')').toString()
        }

        @JvmStatic
        fun formatFloat(value: Float): String {
            // NaN and both infinities are handled first because scaling and the Int conversion
            // below cannot represent them.
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                if (value > 0.0f) {
                    return "Infinity"
                }
                return "-Infinity"
            }
            // decimals is max(1, 0), which is always 1, so factor is 10 and the result has one
            // decimal place.
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = value * factor
            // toInt truncates toward zero, and the half-up test looks at the leftover fraction.
            // 1.26f scales to 12.6 and truncates to 12; the 0.6 leftover rounds up to 13, so 1.3
            // is returned. For negative input the leftover is negative, so -1.26f gives -1.2.
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            if (decimals > 0) {
                // rounded is a Float, so toString can produce scientific forms such as 1.0E7 for
                // large values instead of plain digits.
                return rounded.toString()
            }
            return rounded.toInt().toString()
        }

        @JvmStatic
        fun ContactScreen(zenvelia: Telemancer, contact: Contact, onBack: () -> Any?, composer: r_2, changed: Int) {
            // The screen lays out a column holding a back row, the avatar, the name, the number
            // and a status line, then a weighted gap and one of three bottom sections chosen from
            // the peer: a talk section when isTomeContact is true, a resend section when an invite
            // was sent, or a first-invite section otherwise.
            composer.S(-1987559833)
            // On top of the bits from changed, each argument adds one of two values chosen by a
            // composer check: zenvelia adds 4 or 2, and contact adds 32 or 16. onBack is not
            // checked, so its slot holds only what changed supplies.
            val dirty = changed or (if (composer.h(zenvelia)) 4 else 2) or (if (composer.f(contact)) 32 else 16)
            // Mask 0x93 keeps bits 1, 2, 16 and 128. The masked value is 146 only when bits 2, 16
            // and 128 are set and bit 1 is clear, and bit 128 can come only from changed. Only
            // then is composer.x() asked, and if it returns true the whole body is replaced by
            // composer.L().
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                // peers and speakingPhone are read through C.d_2.u. The peers value is cast to a
                // map keyed by phone, and the speakingPhone value is later cast to a nullable
                // String and compared with this contact's phone.
                val peersState = C.d_2.u(zenvelia.peers, composer)
                val speakingState = C.d_2.u(zenvelia.speakingPhone, composer)
                val peers = peersState.getValue() as Map<*, *>
                val phone = contact.phone
                val peer = peers[phone] as Peer?
                val isTomeContact = peer != null && peer.hasPublicKey()
                // contactDirty keeps only the contact's slot bits (0x70), so the invite actions
                // below can test for 32 without querying the composer again.
                val contactDirty = dirty and 0x70
                val bitmap = rememberContactAvatar(zenvelia, contact, composer)
                composer.Q(1849434622)
                var talkingValue = composer.G()
                val empty = Composer.Empty
                // The talking flag is built from false only when composer.G() yields
                // Composer.Empty. On later passes the object from G() is reused, and StartTalking,
                // ValueSetter and the ring avatar test all read this same object.
                if (talkingValue === empty) {
                    talkingValue = C.d_2.F(false, b0_2.i)
                    composer.a0(talkingValue)
                }
                val talking = talkingValue as g0_2
                composer.p(false)
                val statusColor = if (isTomeContact) AppColors.accent else AppColors.muted
                val background = AppColors.background
                val backgroundColor = p_2(background)
                val middleColor = if (isTomeContact) AppColors.accentDark else AppColors.surface
                // The gradient goes background, middle color, background, and the middle color is
                // accentDark when isTomeContact is true and surface otherwise.
                val gradientColors = listOf(backgroundColor, p_2(middleColor), p_2(background))
                val gradientStart = packTwoFloats(0.0f, 0.0f)
                // Both points come from packTwoFloats: the start packs (0, 0) and the end packs
                // (0, Float.POSITIVE_INFINITY), so only the second coordinate differs.
                val gradientEnd = packTwoFloats(0.0f, Float.POSITIVE_INFINITY)
                val gradient = V.x_2(gradientColors, gradientStart, gradientEnd)
                val backgroundModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.b, gradient)
                val insets = Q_2(3)
                val insetsModifier = backgroundModifier.d(O.g_2(insets))
                // The padding value of 24 is also reused as the height of the last spacer before
                // the column ends.
                val padding = 24f
                val paddedModifier = androidx.compose.foundation.layout.a_2.e(insetsModifier, padding)
                val centered = O.a_2.p
                val columnPolicy = q.m_2.a(q.g_2.c, centered, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = O.m_2.b(composer, paddedModifier)
                val factory = k0.i_2.b
                // Emit the column node, creating it only while inserting.
                composer.U()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.d0()
                }
                val setPolicy = k0.i_2.e
                C.d_2.N(composer, columnPolicy, setPolicy)
                val setLocals = k0.i_2.d
                C.d_2.N(composer, columnLocals, setLocals)
                val setHash = k0.i_2.f
                // The hash is written either while inserting or when the value read through G()
                // differs from columnHash. Every node emitted below repeats the same test.
                if (composer.O || composer.G() != columnHash) {
                    C.n_2.l(columnHash, composer, columnHash, setHash)
                }
                val setModifier = k0.i_2.c
                C.d_2.N(composer, columnModifier, setModifier)
                val rowPolicy = E_2.a(q.g_2.a, O.a_2.m, composer, 0)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowModifier = O.m_2.b(composer, androidx.compose.foundation.layout.a_2.a)
                composer.U()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.d0()
                }
                C.d_2.N(composer, rowPolicy, setPolicy)
                C.d_2.N(composer, rowLocals, setLocals)
                if (composer.O || composer.G() != rowHash) {
                    C.n_2.l(rowHash, composer, rowHash, setHash)
                }
                C.d_2.N(composer, rowModifier, setModifier)
                D_2.c(onBack, null, false, null, null, null, ComposableSingletons.backLabel, composer, 805306374)
                composer.p(true)
                val gap = 16f
                UiHelpers.i(composer, androidx.compose.foundation.layout.a_2.c(gap))
                var name = contact.name
                // Both avatar branches wrap their call in composer.Q with their own key, so the
                // two branches stay distinct when isTomeContact flips.
                if (isTomeContact) {
                    composer.Q(-1056598849)
                    val avatarSize = 220f
                    // The ring's fourth argument is true while this screen's talking flag is set,
                    // or while the speakingState value equals phone. A null speaking phone only
                    // matches a null phone.
                    UiHelpers.ringAvatar(
                        bitmap, name, avatarSize,
                        talking.getValue() as Boolean || (speakingState.getValue() as String?) == phone,
                        composer, 384, 0
                    )
                    composer.p(false)
                } else {
                    composer.Q(-1056481328)
                    UiHelpers.avatar(bitmap, name, 180f, composer, 384)
                    composer.p(false)
                }
                UiHelpers.i(composer, androidx.compose.foundation.layout.a_2.c(20f))
                O_2.b(name, null, AppColors.textPrimary, UiHelpers.z(28), w0.k_2.h, null, 0L, C0.f(3), 0L, 0, false, 0, 0, null, composer, 200064,
                    130514)
                val secondary = AppColors.textSecondary
                val subtitleSize = UiHelpers.z(15)
                O_2.b(contact.displayNumber, null, secondary, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 131058)
                UiHelpers.i(composer, androidx.compose.foundation.layout.a_2.c(8f))
                O_2.b(if (isTomeContact) "Tome contact" else "Not on Tome yet", null, statusColor, UiHelpers.z(14), w0.k_2.g, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 199680, 131026)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // LayoutWeightElement(1.0f, true) takes the remaining height of the column, so the
                // bottom section sits below a gap whose size depends on the screen.
                UiHelpers.i(composer, LayoutWeightElement(1.0f, true))
                // The peer != null test repeats what isTomeContact already implies, but it lets
                // Kotlin smart-cast peer for the property reads below, because the smart cast does
                // not flow through the boolean.
                if (isTomeContact && peer != null) {
                    composer.Q(-1055831258)
                    composer.Q(935772083)
                    // The warning appears only when peer.keyChanged is true, and unlike the talk
                    // label it uses the full name.
                    if (peer.keyChanged) {
                        O_2.b(name + "'s Telemancer key changed. If they didn't get a new phone, compare safety codes before talking.",
                            null, AppColors.warning, UiHelpers.z(13), null, null, 0L, C0.f(3), 0L, 0, false, 0, 0, null, composer, 3456,
                            130546)
                        UiHelpers.i(composer, androidx.compose.foundation.layout.a_2.c(12f))
                    }
                    composer.p(false)
                    val label: String
                    if (talking.getValue() as Boolean) {
                        // Only the first name is shown while talking.
                        val space = name.indexOf(' ')
                        // A name without a space is kept whole. A name that starts with a space
                        // gives an empty first name, because substring(0, 0) is empty.
                        if (space != -1) {
                            name = name.substring(0, space)
                        }
                        label = "Talking to " + name + "\u2026"
                    } else {
                        label = "Hold to talk"
                    }
                    val isTalking = talking.getValue() as Boolean
                    composer.Q(-1746271574)
                    // The press action is rebuilt when the check on zenvelia or on peer reports a
                    // change. The talking setter below is built only once, because its only input,
                    // the talking flag, is itself built only once.
                    val pressChanged = composer.h(zenvelia) or composer.h(peer)
                    var onPress = composer.G()
                    if (pressChanged || onPress === empty) {
                        onPress = StartTalking(zenvelia, peer, talking)
                        composer.a0(onPress)
                    }
                    val pressAction = onPress as () -> Any?
                    composer.p(false)
                    composer.Q(5004770)
                    var onTalkingChange = composer.G()
                    if (onTalkingChange === empty) {
                        onTalkingChange = ValueSetter(talking, 1)
                        composer.a0(onTalkingChange)
                    }
                    val talkingChange = onTalkingChange as (Any?) -> Any?
                    composer.p(false)
                    // TalkButton receives 3072 as its changed bits and computes its own bits for
                    // label, talking and onPress.
                    TalkButton(label, isTalking, pressAction, talkingChange, composer, 3072)
                    UiHelpers.i(composer, androidx.compose.foundation.layout.a_2.c(gap))
                    var safetyCode: String? = null
                    val key = peer.phoneKey
                    // The safety code line appears only when the peer has a phoneKey and
                    // PairingKeys.derivePairInfo returns a code.
                    if (key != null) {
                        val code = app.network.PairingKeys.derivePairInfo(zenvelia.identity, key)
                        if (code != null) {
                            safetyCode = code.code
                        }
                    }
                    if (safetyCode != null) {
                        O_2.b("Safety code  " + safetyCode, null, secondary, UiHelpers.z(13), null, w0.p_2.d, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3456, 130994)
                    }
                    composer.p(false)
                } else if (peer != null && peer.inviteSent) {
                    composer.Q(-1054660202)
                    O_2.b("Sent. " + name
                            + " becomes a Tome contact once they have Telemancer or Tome OS and your number saved.", null,
                        secondary, 0L, null, null, 0L, C0.f(3), 0L, 0, false, 0, 0, null, composer, 384, 130554)
                    composer.Q(-1633490746)
                    // The contact's slot bits decide instead of a new composer query: 32 rebuilds
                    // SendInvite, and 16 keeps the stored one unless zenvelia's check reports a
                    // change.
                    val resendChanged = composer.h(zenvelia) or (contactDirty == 32)
                    var onResend = composer.G()
                    if (resendChanged || onResend === empty) {
                        onResend = SendInvite(zenvelia, 0, contact)
                        composer.a0(onResend)
                    }
                    val resendAction = onResend as () -> Any?
                    composer.p(false)
                    D_2.c(resendAction, null, false, null, null, null, ComposableSingletons.resendLabel, composer, 805306368)
                    composer.p(false)
                } else {
                    composer.Q(-1054195047)
                    O_2.b("Send " + name + " a hidden text with your Telemancer key. Normal SMS charges apply.", null, secondary,
                        UiHelpers.z(13), null, null, 0L, C0.f(3), 0L, 0, false, 0, 0, null, composer, 3456, 130546)
                    UiHelpers.i(composer, androidx.compose.foundation.layout.a_2.c(12f))
                    composer.Q(-1633490746)
                    val sendChanged = composer.h(zenvelia) or (contactDirty == 32)
                    var onSend = composer.G()
                    if (sendChanged || onSend === empty) {
                        onSend = SendInvite(zenvelia, 1, contact)
                        composer.a0(onSend)
                    }
                    val sendAction = onSend as () -> Any?
                    composer.p(false)
                    // This button gets its colors from z.l_2.a(AppColors.muted, background,
                    // composer). It shares the 805306368 flags with the resend button but also
                    // passes 494 as a second flag value.
                    D_2.b(sendAction, null, false, null, z.l_2.a(AppColors.muted, background, composer), null, null,
                        ComposableSingletons.sendInviteLabel, composer, 805306368, 494)
                    composer.p(false)
                }
                UiHelpers.i(composer, androidx.compose.foundation.layout.a_2.c(padding))
                composer.p(true)
            }
            // Re-run this screen with the same arguments when it recomposes.
            val scope = composer.r()
            if (scope != null) {
                // The restart keeps changed from the caller rather than dirty, so a rerun computes
                // its bits again from fresh composer checks.
                scope.d = ContactScreenRestart(zenvelia, contact, onBack, changed)
            }
        }

        @JvmStatic
        fun ContactRow(zenvelia: Telemancer, contact: Contact, peer: Peer?, talking: Boolean, onClick: () -> Any?, composer: r_2, changed: Int) {
            // The row builds a clickable horizontal line with an avatar and a column of two texts,
            // the name and a status line. The peer and talking state come from the caller rather
            // than from zenvelia, so the list decides what each row shows.
            composer.S(1098866031)
            // Five arguments each add one of two values: zenvelia adds 4 or 2, contact 32 or 16,
            // peer 256 or 128, talking 2048 or 1024, and onClick 16384 or 8192.
            val dirty = changed or (if (composer.h(zenvelia)) 4 else 2) or (if (composer.f(contact)) 32 else 16) or
                    (if (composer.h(peer)) 256 else 128) or (if (composer.g(talking)) 2048 else 1024) or
                    (if (composer.h(onClick)) 16384 else 8192)
            // Mask 0x2493 keeps bit 1 and the lower bit of each slot. 9362 needs bits 2, 16, 128,
            // 1024 and 8192 all set and bit 1 clear, and only then is composer.x() asked.
            if ((dirty and 0x2493) == 9362 && composer.x()) {
                composer.L()
            } else {
                val bitmap = rememberContactAvatar(zenvelia, contact, composer)
                val isTomeContact = peer != null && peer.hasPublicKey()
                val clickable = v_2(onClick)
                val clickableModifier = O.g_2(clickable)
                // The clickable modifier built from onClick is chained onto the base modifier
                // first, and the call with 16f and 8f is applied to that chain.
                val rowModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.a.d(clickableModifier), 16f, 8f)
                val verticalCenter = O.a_2.n
                val rowPolicy = E_2.a(q.g_2.a, verticalCenter, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val materializedRow = O.m_2.b(composer, rowModifier)
                val factory = k0.i_2.b
                composer.U()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.d0()
                }
                val setPolicy = k0.i_2.e
                C.d_2.N(composer, rowPolicy, setPolicy)
                val setLocals = k0.i_2.d
                C.d_2.N(composer, rowLocals, setLocals)
                val setHash = k0.i_2.f
                if (composer.O || composer.G() != rowHash) {
                    C.n_2.l(rowHash, composer, rowHash, setHash)
                }
                val setModifier = k0.i_2.c
                C.d_2.N(composer, materializedRow, setModifier)
                val name = contact.name
                if (isTomeContact) {
                    composer.Q(-412191294)
                    // (dirty and 0x1c00) passes the talking argument's slot bits through
                    // unchanged, because talking is also ringAvatar's fourth argument. 0x180 fills
                    // the third slot, the same 384 that other calls pass next to a constant size.
                    UiHelpers.ringAvatar(bitmap, name, 56f, talking, composer, (dirty and 0x1c00) or 0x180, 0)
                } else {
                    composer.Q(-412189357)
                    UiHelpers.avatar(bitmap, name, 56f, composer, 384)
                }
                composer.p(false)
                UiHelpers.i(composer, androidx.compose.foundation.layout.a_2.i(14f))
                val weighted = G_2.a()
                val columnPolicy = q.m_2.a(q.g_2.c, O.a_2.o, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val materializedColumn = O.m_2.b(composer, weighted)
                composer.U()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.d0()
                }
                C.d_2.N(composer, columnPolicy, setPolicy)
                C.d_2.N(composer, columnLocals, setLocals)
                if (composer.O || composer.G() != columnHash) {
                    C.n_2.l(columnHash, composer, columnHash, setHash)
                }
                C.d_2.N(composer, materializedColumn, setModifier)
                O_2.b(name, null, AppColors.textPrimary, UiHelpers.z(17), w0.k_2.g, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 131026)
                // The status text is chosen in this order: talking, then isTomeContact, then a
                // sent invite, and otherwise the display number. The color is accent whenever
                // isTomeContact is true, including while talking, and textSecondary otherwise.
                O_2.b(if (talking) "Talking to you\u2026"
                        else if (isTomeContact) "Tome contact" else if (peer != null && peer.inviteSent) "Waiting for them" else contact.displayNumber, null,
                    if (isTomeContact) AppColors.accent else AppColors.textSecondary, UiHelpers.z(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072,
                    131058)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart captures all five arguments and changed, so a rerun receives the
                // same peer and talking values that the list last passed in.
                scope.d = ContactRowRestart(zenvelia, contact, peer, talking, onClick, changed)
            }
        }

        @JvmStatic
        fun ContactsScreen(zenvelia: Telemancer, onOpen: (Any?) -> Any?, composer: r_2, changed: Int) {
            // The screen keeps three remembered values: a refresh counter, a loader and a dialog
            // flag. It loads contacts keyed by the counter, then shows a header, an optional empty
            // message, the list, and an invite dialog while the flag is true.
            composer.S(1276569365)
            // Only zenvelia is checked, adding 4 or 2. Mask 0x13 equal to 18 needs bits 2 and 16
            // set and bit 1 clear, and bit 16, in onOpen's slot, can come only from changed.
            if (((changed or (if (composer.h(zenvelia)) 4 else 2)) and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                composer.Q(1849434622)
                var refreshValue = composer.G()
                val empty = Composer.Empty
                if (refreshValue === empty) {
                    // refreshCount starts at 0 and is built once. The resume action created next
                    // gets this same holder, and the value read from it through g() becomes the
                    // refreshKey argument of the contacts load.
                    refreshValue = C.d_2.E(0)
                    composer.a0(refreshValue)
                }
                val refreshCount = refreshValue as k0_2
                composer.p(false)
                composer.Q(5004770)
                var onResume = composer.G()
                if (onResume === empty) {
                    onResume = R1.g_2(2, refreshCount)
                    composer.a0(onResume)
                }
                val resumeAction = onResume as (Any?) -> Any?
                composer.p(false)
                y1.a_2.f(null, resumeAction, composer, 390)
                val initialContacts = emptyList<Any>()
                val refreshKey = refreshCount.g()
                composer.Q(5004770)
                val loaderChanged = composer.h(zenvelia)
                var loader = composer.G()
                // StateCollector is rebuilt only when zenvelia's check reports a change.
                // refreshKey is passed to C.d_2.G separately, so a new key needs no new loader
                // object.
                if (loaderChanged || loader === empty) {
                    loader = StateCollector(zenvelia)
                    composer.a0(loader)
                }
                val loadBlock = loader as (Any?, Any?) -> Any?
                composer.p(false)
                val contactsState = C.d_2.G(initialContacts, refreshKey, loadBlock, composer)
                val peersState = C.d_2.u(zenvelia.peers, composer)
                val speakingState = C.d_2.u(zenvelia.speakingPhone, composer)
                composer.Q(1849434622)
                var dialogValue = composer.G()
                if (dialogValue === empty) {
                    dialogValue = C.d_2.F(false, b0_2.i)
                    composer.a0(dialogValue)
                }
                val showInvites = dialogValue as g0_2
                composer.p(false)
                // sorted comes from i1.k_2.u0 applied with a ContactOrder built over peersState.
                // The invitable list below is built from the contactsState list in its own order,
                // not from sorted.
                val sorted = i1.k_2.u0(contactsState.getValue() as List<*>, ContactOrder(0, peersState))
                val invitable = ArrayList<Any?>()
                // A contact is invitable when it has no peer or when its peer has inviteSent
                // false. A peer that has a public key but no sent invite still counts as
                // invitable.
                for (item in contactsState.getValue() as List<*>) {
                    val contact = item as Contact
                    val peer = (peersState.getValue() as Map<*, *>)[contact.phone] as Peer?
                    if (peer != null && peer.inviteSent) {
                        continue
                    }
                    invitable.add(item)
                }
                val modifierCompanion = O.i_2.a
                val background = AppColors.background
                val shape = V.m_2.a
                val fill = androidx.compose.foundation.layout.a_2.b
                val backgroundModifier = androidx.compose.foundation.a_2.b(fill, background, shape)
                val insets = Q_2(3)
                val insetsModifier = backgroundModifier.d(O.g_2(insets))
                val columnPolicy = q.m_2.a(q.g_2.c, O.a_2.o, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val materializedColumn = O.m_2.b(composer, insetsModifier)
                val factory = k0.i_2.b
                composer.U()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.d0()
                }
                val setPolicy = k0.i_2.e
                C.d_2.N(composer, columnPolicy, setPolicy)
                val setLocals = k0.i_2.d
                C.d_2.N(composer, columnLocals, setLocals)
                val setHash = k0.i_2.f
                if (composer.O || composer.G() != columnHash) {
                    C.n_2.l(columnHash, composer, columnHash, setHash)
                }
                val setModifier = k0.i_2.c
                C.d_2.N(composer, materializedColumn, setModifier)
                val horizontal = 20f
                val headerModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.a, horizontal, 16f)
                val verticalCenter = O.a_2.n
                val rowPolicy = E_2.a(q.g_2.a, verticalCenter, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val materializedRow = O.m_2.b(composer, headerModifier)
                composer.U()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.d0()
                }
                C.d_2.N(composer, rowPolicy, setPolicy)
                C.d_2.N(composer, rowLocals, setLocals)
                if (composer.O || composer.G() != rowHash) {
                    C.n_2.l(rowHash, composer, rowHash, setHash)
                }
                C.d_2.N(composer, materializedRow, setModifier)
                val primary = AppColors.textPrimary
                val titleFamily = w0.p_2.c
                val titleWeight = w0.k_2.i
                val letterSpacing = UiHelpers.z(4)
                val titleSize = UiHelpers.z(22)
                O_2.b("ZENVELIA", G_2.a(), primary, titleSize, titleWeight, titleFamily, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 12782982, 130832)
                composer.Q(-484443929)
                // The invite button is shown only when at least one contact is invitable. Its
                // action is a StateAction over showInvites with 2, and the dialog's close action
                // below uses 3.
                if (!invitable.isEmpty()) {
                    composer.Q(5004770)
                    var openInvites = composer.G()
                    if (openInvites === empty) {
                        openInvites = StateAction(showInvites, 2)
                        composer.a0(openInvites)
                    }
                    val openAction = openInvites as () -> Any?
                    composer.p(false)
                    D_2.c(openAction, null, false, null, null, null, ComposableSingletons.inviteLabel, composer, 805306374)
                }
                composer.p(false)
                composer.p(true)
                composer.Q(-475347267)
                // The message shows whenever the current contacts value is empty, whatever the
                // refresh key is.
                if ((contactsState.getValue() as List<*>).isEmpty()) {
                    val secondary = AppColors.textSecondary
                    O_2.b("No contacts with phone numbers yet.", androidx.compose.foundation.layout.a_2.e(modifierCompanion, horizontal), secondary, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 438, 131064)
                }
                composer.p(false)
                composer.Q(-1224400529)
                // The list content is rebuilt when sorted, zenvelia or either state object
                // changes.
                val listChanged = composer.h(sorted) or composer.h(zenvelia) or composer.f(peersState) or composer.f(speakingState)
                var listContent = composer.G()
                if (listChanged || listContent === empty) {
                    // ContactListContent captures sorted, zenvelia, onOpen and both state objects
                    // in one block, which y1.a_2.e receives as its content.
                    listContent = ContactListContent(sorted, zenvelia, onOpen, peersState, speakingState)
                    composer.a0(listContent)
                }
                val listBlock = listContent as (Any?) -> Any?
                composer.p(false)
                y1.a_2.e(fill, null, null, null, null, null, false, listBlock, composer, 6)
                composer.p(true)
                // The dialog is composed only while showInvites reads true. Its content and its
                // second slot capture invitable from this pass, and its other slot captures
                // showInvites.
                if (showInvites.getValue() as Boolean) {
                    composer.Q(5004770)
                    var closeInvites = composer.G()
                    if (closeInvites === empty) {
                        closeInvites = StateAction(showInvites, 3)
                        composer.a0(closeInvites)
                    }
                    val closeAction = closeInvites as () -> Any?
                    composer.p(false)
                    D_2.a(closeAction, K.f.b(286096552, InviteListContent(invitable, zenvelia, showInvites), composer), null,
                        K.f.b(-1556379162, InviteDialogSlot(0, showInvites), composer), ComposableSingletons.inviteTitle,
                        K.f.b(2122358211, InviteDialogSlot(1, invitable), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598)
                }
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart keeps the caller's changed, not the bits computed above.
                scope.d = ContactsScreenRestart(zenvelia, onOpen, changed)
            }
        }

        @JvmStatic
        fun ComposeInView(onDismiss: () -> Any?, properties: G0.n_2, content: K.a_2, composer: r_2, changed: Int) {
            composer.S(-2032877254)
            var dirty: Int
            // A slot's bits are computed only when the caller left that slot at 0 in changed;
            // otherwise the caller's bits are kept. The slots are onDismiss in 0x6, properties in
            // 0x30 and content in 0x180.
            if ((changed and 6) == 0) {
                dirty = (if (composer.h(onDismiss)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(properties)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.h(content)) 256 else 128) else dirty
            // Here too, 146 needs bits 2, 16 and 128 set and bit 1 clear before composer.x() is
            // asked.
            if ((dirtyAll and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                val view = composer.k(LocalView) as View
                val density = composer.k(LocalDensity) as Density
                val layoutDirection = composer.k(LocalLayoutDirection) as LayoutDirection
                val parentContext = C.d_2.I(composer)
                val currentContent = C.d_2.J(content, composer)
                val id = a.a_2.Q(arrayOfNulls<Any>(0), null, G0.g_2.f, composer, 3072, 6) as UUID
                val viewChanged = composer.f(view) or composer.f(density)
                var popupValue = composer.G()
                val empty = Composer.Empty
                // The popup is built only on the first pass or when the check on view or density
                // reports a change. A new layoutDirection, onDismiss or properties does not
                // rebuild it; these reach it through the update block further down.
                if (viewChanged || popupValue === empty) {
                    val popup = G0.p_2(onDismiss, properties, view, layoutDirection, density, id)
                    val wrapped = G0.f(currentContent, 1)
                    val composable = K.a_2(488261145, true, wrapped)
                    val popupView = popup.j
                    popupView.setParentCompositionContext(parentContext)
                    popupView.m.setValue(composable)
                    popupView.o = true
                    // When popupView.g is null and the view is not attached, this throws before
                    // popupView.c() runs, so no popup is stored on that pass.
                    if (popupView.g == null && !popupView.isAttachedToWindow()) {
                        throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.")
                    }
                    popupView.c()
                    composer.a0(popup)
                    popupValue = popup
                }
                val hostView = popupValue as G0.p_2
                val hostChanged = composer.h(hostView)
                var disposeValue = composer.G()
                if (hostChanged || disposeValue === empty) {
                    // G0.b_2(hostView, 0) is rebuilt whenever hostView's check reports a change,
                    // and it is passed to C.d_2.d together with hostView.
                    disposeValue = G0.b_2(hostView, 0)
                    composer.a0(disposeValue)
                }
                C.d_2.d(hostView, disposeValue as (Any?) -> Any?, composer)
                // (dirtyAll and 0xe) == 4 and (dirtyAll and 0x70) == 32 test whether onDismiss and
                // properties carry their higher values. Either of those, a change of hostView, or
                // a change of layoutDirection builds a new update block.
                val updateChanged = composer.h(hostView) or ((dirtyAll and 0xe) == 4) or ((dirtyAll and 0x70) == 32) or composer.f(layoutDirection)
                var updateValue = composer.G()
                if (updateChanged || updateValue === empty) {
                    val update = G0.c_2(hostView, onDismiss, properties, layoutDirection, 0)
                    composer.a0(update)
                    updateValue = update
                }
                C.d_2.g(updateValue as () -> Any?, composer)
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart is built by G0.d_2 from the same three arguments and the caller's
                // changed.
                scope.d = G0.d_2(onDismiss, properties, content, changed, 0)
            }
        }

        @JvmStatic
        fun TalkButton(label: String, talking: Boolean, onPress: () -> Any?, onTalkingChange: (Any?) -> Any?, composer: r_2, changed: Int) {
            // The button is a column with a circular, gradient-filled box that receives the press
            // gesture and shows a fixed glyph, followed by a label text. Its size and second color
            // follow the talking argument.
            composer.S(-1083157561)
            // label is checked with f, talking with g and onPress with h. onTalkingChange is not
            // checked, so its slot at 0x1c00 carries only what changed supplies.
            val dirty = changed or (if (composer.f(label)) 4 else 2) or (if (composer.g(talking)) 32 else 16) or (if (composer.h(onPress)) 256 else 128)
            // Mask 0x493 keeps bits 1, 2, 16, 128 and 1024. 1170 needs bits 2, 16, 128 and 1024
            // set and bit 1 clear, and bit 1024 is onTalkingChange's lower bit, which only changed
            // can supply.
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.L()
            } else {
                // The gesture captures currentOnPress and currentOnTalkingChange, the values
                // returned by C.d_2.J, rather than onPress and onTalkingChange themselves.
                val currentOnPress = C.d_2.J(onPress, composer)
                val currentOnTalkingChange = C.d_2.J(onTalkingChange, composer)
                val centered = O.a_2.p
                val modifierCompanion = O.i_2.a
                val columnPolicy = q.m_2.a(q.g_2.c, centered, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val materializedColumn = O.m_2.b(composer, modifierCompanion)
                val factory = k0.i_2.b
                composer.U()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.d0()
                }
                val setPolicy = k0.i_2.e
                C.d_2.N(composer, columnPolicy, setPolicy)
                val setLocals = k0.i_2.d
                C.d_2.N(composer, columnLocals, setLocals)
                val setHash = k0.i_2.f
                if (composer.O || composer.G() != columnHash) {
                    C.n_2.l(columnHash, composer, columnHash, setHash)
                }
                val setModifier = k0.i_2.c
                C.d_2.N(composer, materializedColumn, setModifier)
                // The circle grows from 104 to 116 while talking, and the gradient's second color
                // switches from accentDark to muted.
                val circle = a.a_2.w(androidx.compose.foundation.layout.a_2.g(modifierCompanion, if (talking) 116f else 104f), u.e_2.a)
                val accent = AppColors.accent
                val accentColor = p_2(accent)
                val edgeColor = if (talking) AppColors.muted else AppColors.accentDark
                val brushed = androidx.compose.foundation.a_2.a(circle,
                    E0.c_2.r(listOf(accentColor, p_2(edgeColor)), 0L, 0.0f, 14))
                composer.Q(-1633490746)
                // The gesture is rebuilt only when the check on currentOnPress or
                // currentOnTalkingChange reports a change. A new onPress alone triggers no rebuild
                // unless C.d_2.J returns a different object.
                val gestureChanged = composer.f(currentOnPress) or composer.f(currentOnTalkingChange)
                var gesture = composer.G()
                if (gestureChanged || gesture === Composer.Empty) {
                    gesture = StateCombiner(currentOnPress, currentOnTalkingChange)
                    composer.a0(gesture)
                }
                val gestureBlock = gesture as (Any?, Any?) -> Any?
                composer.p(false)
                // The pointer input element is built with Unit and null in its first two places,
                // the gesture block third and 6 last.
                val pressable = brushed.d(SuspendPointerInputElement(Unit, null, gestureBlock, 6))
                val boxPolicy = q.h_2.c(O.a_2.h, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val materializedBox = O.m_2.b(composer, pressable)
                composer.U()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.d0()
                }
                C.d_2.N(composer, boxPolicy, setPolicy)
                C.d_2.N(composer, boxLocals, setLocals)
                if (composer.O || composer.G() != boxHash) {
                    C.n_2.l(boxHash, composer, boxHash, setHash)
                }
                C.d_2.N(composer, materializedBox, setModifier)
                O_2.b("\ud83c\udf99", null, 0L, UiHelpers.z(36), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 131062)
                composer.p(true)
                UiHelpers.i(composer, androidx.compose.foundation.layout.a_2.c(10f))
                // (dirty and 0xe) passes label's slot bits to the text's first argument, and 0xd80
                // is ORed in alongside them.
                O_2.b(label, null, AppColors.textPrimary, UiHelpers.z(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (dirty and 0xe) or 0xd80,
                    131058)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = TalkButtonRestart(label, talking, onPress, onTalkingChange, changed)
            }
        }

        @JvmStatic
        fun ProvideViewModel(screen: K.a_2, composer: r_2, changed: Int) {
            composer.S(674185128)
            // Only changed is tested here. Mask 3 equal to 2 means bit 2 is set and bit 1 is
            // clear, and then composer.x() decides whether the body is replaced by composer.L().
            if ((changed and 3) == 2 && composer.x()) {
                composer.L()
            } else {
                // The registry read from L.m_2.a is the single input passed to a.a_2.Q, together
                // with a saver from I1.i_2 and an initializer, B0.b_2(19, registry), that is
                // rebuilt when the check on registry reports a change.
                val inputs = arrayOfNulls<Any>(1)
                val registryLocal = L.m_2.a
                val registry = composer.k(registryLocal) as L.k_2
                inputs[0] = registry
                val save = s.E_2.e
                val restore = s.D_2(registry, 1)
                val saver = I1.i_2(save, 2, restore)
                val registryChanged = composer.h(registry)
                var initValue = composer.G()
                if (registryChanged || initValue === Composer.Empty) {
                    initValue = B0.b_2(19, registry)
                    composer.a0(initValue)
                }
                val holder = a.a_2.Q(inputs, saver, initValue as () -> Any?, composer, 0, 4) as s.F_2
                // registryLocal.a(holder) is passed to C.d_2.a together with a composable built
                // from holder, 5 and screen, so screen is composed inside that call.
                C.d_2.a(registryLocal.a(holder), K.f.b(1863926504, i0.u_2(holder, 5, screen), composer), composer, 56)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = s.G_2(screen, changed, 0)
            }
        }

        @JvmStatic
        fun PermissionsScreen(denied: Boolean, onAllow: () -> Any?, composer: r_2, changed: Int) {
            // The screen shows a column with an avatar, a title, an intro, four permission rows
            // and an allow button. When denied is true it adds a warning and a settings button
            // read from LocalContext.
            composer.S(415249051)
            // denied adds 4 or 2, and onAllow adds 32 or 16. Mask 0x13 equal to 18 needs bits 2
            // and 16 set and bit 1 clear.
            val dirty = changed or (if (composer.g(denied)) 4 else 2) or (if (composer.h(onAllow)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                val background = AppColors.background
                val shape = V.m_2.a
                val backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.b, background, shape)
                val insets = Q_2(3)
                val insetsModifier = backgroundModifier.d(O.g_2(insets))
                val outerPadding = 28f
                val paddedModifier = androidx.compose.foundation.layout.a_2.e(insetsModifier, outerPadding)
                val columnPolicy = q.m_2.a(q.g_2.d, O.a_2.p, composer, 54)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val materializedColumn = O.m_2.b(composer, paddedModifier)
                val factory = k0.i_2.b
                composer.U()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.d0()
                }
                C.d_2.N(composer, columnPolicy, k0.i_2.e)
                C.d_2.N(composer, columnLocals, k0.i_2.d)
                val setHash = k0.i_2.f
                if (composer.O || composer.G() != columnHash) {
                    C.n_2.l(columnHash, composer, columnHash, setHash)
                }
                C.d_2.N(composer, materializedColumn, k0.i_2.c)
                // The avatar gets a null bitmap, the name T and size 160, with talking false. 438
                // and 8 are passed as its trailing flags.
                UiHelpers.ringAvatar(null, "T", 160f, false, composer, 438, 8)
                val buttonCorner = 24f
                // buttonCorner, 24, is used both as this spacer's height and as the corner value
                // for the allow button's shape.
                UiHelpers.i(composer, androidx.compose.foundation.layout.a_2.c(buttonCorner))
                val primary = AppColors.textPrimary
                val titleFamily = w0.p_2.c
                val titleWeight = w0.k_2.i
                val letterSpacing = UiHelpers.z(4)
                O_2.b("ZENVELIA", null, primary, UiHelpers.z(26), titleWeight, titleFamily, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 12782982, 130834)
                val gap = 16f
                UiHelpers.i(composer, androidx.compose.foundation.layout.a_2.c(gap))
                O_2.b("Talk live with friends who use Tome OS or Telemancer. To do that, Telemancer needs:", null, primary, 0L,
                    null, null, 0L, C0.f(3), 0L, 0, false, 0, 0, null, composer, 390, 130554)
                UiHelpers.i(composer, androidx.compose.foundation.layout.a_2.c(gap))
                composer.Q(724526838)
                // Each pair becomes one row, built in listed order: the title in accent at width
                // 110 and the description after it in textSecondary.
                for (item in listOf(Pair("Contacts",
                        "to see who you've saved. They never leave your phone."),
                        Pair("Microphone", "only while you hold the talk button."),
                        Pair("SMS", "to swap keys with contacts who have you saved, using hidden texts."),
                        Pair("Notifications", "to tell you when someone is talking."))) {
                    val title = item.first
                    val description = item.second
                    val rowModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.a, 0f, 4f)
                    val rowPolicy = E_2.a(q.g_2.a, O.a_2.m, composer, 0)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val materializedRow = O.m_2.b(composer, rowModifier)
                    val rowFactory = k0.i_2.b
                    composer.U()
                    if (composer.O) {
                        composer.l(rowFactory)
                    } else {
                        composer.d0()
                    }
                    C.d_2.N(composer, rowPolicy, k0.i_2.e)
                    C.d_2.N(composer, rowLocals, k0.i_2.d)
                    val rowSetHash = k0.i_2.f
                    if (composer.O || composer.G() != rowHash) {
                        C.n_2.l(rowHash, composer, rowHash, rowSetHash)
                    }
                    C.d_2.N(composer, materializedRow, k0.i_2.c)
                    val accent = AppColors.accent
                    val titleWeightMedium = w0.k_2.g
                    O_2.b(title, androidx.compose.foundation.layout.a_2.i(110f), accent, 0L, titleWeightMedium, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 197040, 131032)
                    O_2.b(description, null, AppColors.textSecondary, UiHelpers.z(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 131058)
                    composer.p(true)
                }
                composer.p(false)
                UiHelpers.i(composer, androidx.compose.foundation.layout.a_2.c(outerPadding))
                val buttonShape = u.e_2.a(buttonCorner)
                // ((dirty shr 3) and 0xe) moves onAllow's slot bits into the button's first slot,
                // because onAllow is the button's first argument: 32 becomes 4 and 16 becomes 2.
                // 0x30000000 is ORed in, and 486 goes in the second flag place.
                D_2.b(onAllow, null, false, buttonShape, z.l_2.a(AppColors.accent, AppColors.background, composer), null, null, ComposableSingletons.allowLabel, composer,
                    ((dirty shr 3) and 0xe) or 0x30000000, 486)
                composer.Q(724546124)
                // The warning and the settings button appear only when denied is true, and
                // LocalContext is read only inside this branch.
                if (denied) {
                    val context = composer.k(LocalContext) as Context
                    UiHelpers.i(composer, androidx.compose.foundation.layout.a_2.c(gap))
                    O_2.b("Contacts, microphone and SMS are all needed. Android blocks SMS for apps installed from a file until you open Telemancer's settings, tap \u22ee \u203a Allow restricted settings, then turn on SMS under Permissions.",
                        null, AppColors.warning, UiHelpers.z(13), null, null, 0L, C0.f(3), 0L, 0, false, 0, 0, null, composer, 3456, 130546)
                    composer.Q(5004770)
                    val contextChanged = composer.h(context)
                    var openSettings = composer.G()
                    if (contextChanged || openSettings === Composer.Empty) {
                        // D1.m_2(5, context) is rebuilt whenever the check on context reports a
                        // change, so the action is built from the Context of the current pass.
                        openSettings = D1.m_2(5, context)
                        composer.a0(openSettings)
                    }
                    val settingsAction = openSettings as () -> Any?
                    composer.p(false)
                    D_2.c(settingsAction, null, false, null, null, null, ComposableSingletons.settingsLabel, composer, 805306368)
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = PermissionsRestart(denied, onAllow, changed)
            }
        }

        @JvmStatic
        fun packTwoFloatsCopy(x: Float, y: Float): Long {
            val xBits = x.toRawBits().toLong()
            val yBits = y.toRawBits().toLong()
            // Produces exactly the same bits as packTwoFloats: x's raw bits in the high 32 and y's
            // in the low 32.
            return (xBits shl 32) or (yBits and 4294967295L)
        }

        @JvmStatic
        fun packTwoFloats(x: Float, y: Float): Long {
            val xBits = x.toRawBits().toLong()
            val yBits = y.toRawBits().toLong()
            // y's bits are masked to the low 32 because toLong sign-extends. For y = -1f,
            // toRawBits is negative and would otherwise fill the upper half and overwrite x. For x
            // = 1f and y = 2f the result is 0x3F80000040000000.
            return (xBits shl 32) or (yBits and 4294967295L)
        }

        @JvmStatic
        fun ContentLayout(modifier: O.l_2, content: K.a_2, composer: r_2, changed: Int) {
            composer.S(-1177876616)
            var dirty: Int
            // Only the slots the caller left at 0 are computed: modifier in 0x6 with 4 or 2, and
            // content in 0x30 with 32 or 16.
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(content)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                // The measure policy is the fixed G0.i_2.a, so only modifier and content vary
                // between calls.
                val policy = G0.i_2.a
                val hash = composer.P
                val locals = composer.m()
                val materialized = O.m_2.b(composer, modifier)
                val factory = k0.i_2.b
                // nodeDirty ends up holding only content's slot bits. (dirty shr 3) and 0xe moves
                // them from 0x30 down to 0xe, and after shl 6 and 0x380 everything else is masked
                // off before 6 is ORed in. With dirty 0x22 (content 32, modifier 2) the inner
                // value is 4, nodeDirty is 0x106, and content receives 4.
                val nodeDirty = ((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6 and 0x380) or 6
                composer.U()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.d0()
                }
                C.d_2.N(composer, policy, k0.i_2.e)
                C.d_2.N(composer, locals, k0.i_2.d)
                val setHash = k0.i_2.f
                if (composer.O || composer.G() != hash) {
                    C.n_2.l(hash, composer, hash, setHash)
                }
                C.d_2.N(composer, materialized, k0.i_2.c)
                // content is called directly with those bits, after the node's policy, locals,
                // hash and modifier have been set.
                content.f(composer, (nodeDirty shr 6) and 0xe)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = C.y_2(modifier, content, changed, 2)
            }
        }

        @JvmStatic
        fun KeyedItem(item: r.i_2, holder: Any?, index: Int, key: Any?, composer: r_2, changed: Int) {
            composer.S(1439843069)
            var dirty: Int
            // Each slot is computed only when the caller left it at 0: item in 0x6, holder in
            // 0x30, index in 0x180 through composer.d, and key in 0xc00.
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(item)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(holder)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.d(index)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composer.f(key)) 2048 else 1024) else dirty
            // 1170 needs bits 2, 16, 128 and 1024 set and bit 1 clear before composer.x() is
            // asked.
            if ((dirtyAll and 0x493) == 1170 && composer.x()) {
                composer.L()
            } else {
                (holder as L.c_2).b(key, K.f.b(980966366, r.h_2(index, key, item), composer), composer, 48)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = s.p_2(item, holder, index, key, changed)
            }
        }

        @JvmStatic
        fun addSuppressedCompat(first: Throwable, second: Throwable) {
            // Passing the same throwable twice does nothing, which keeps Throwable.addSuppressed
            // from throwing IllegalArgumentException on self-suppression.
            if (first !== second) {
                val version = r1.a_2.a
                // When r1.a_2.a holds a value below 19, the pair goes through q1.a_2.a.invoke if
                // that is present and is dropped silently if it is not. Otherwise, including when
                // r1.a_2.a is null, addSuppressed is called directly.
                if (version != null && version < 19) {
                    val method = q1.a_2.a
                    if (method != null) {
                        method.invoke(first, second)
                        return
                    }
                    return
                }
                first.addSuppressed(second)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> Any?)?) {
            // A transform's result is cast to CharSequence?, so a transform must return text or
            // null.
            if (transform != null) {
                builder.append(transform.invoke(element) as CharSequence?)
                return
            }
            if (element == null || element is CharSequence) {
                // A null element reaches StringBuilder.append as a null CharSequence and is
                // appended as the four characters null.
                builder.append(element as CharSequence?)
                return
            }
            if (element is Char) {
                // A Char is appended through the Char overload as a single character instead of
                // through toString.
                builder.append(element)
                return
            }
            builder.append(element.toString() as CharSequence)
        }

        // Waits for pointer events until no change in the current event has its flag set.
        @JvmStatic
        suspend fun awaitRelease(scope: app.pointer.GestureScope) {
            // The scan starts from the event that is already current, so if nothing is pressed the
            // function returns without awaiting any pass.
            var changes = scope.owner.currentEvent.changes
            while (true) {
                var pressed = false
                val size = changes.size
                for (index in 0 until size) {
                    if ((changes[index] as PointerInputChange).pressed) {
                        pressed = true
                        break
                    }
                }
                if (!pressed) {
                    return
                }
                // Each further event is awaited on PointerPass.Final, and only that event's
                // changes are scanned in the next round.
                changes = (scope.awaitPass(app.pointer.PointerPass.Final) as PointerEvent).changes
            }
        }

        // Registers a new handler on the node and starts the block on it, suspending until it finishes.
        @JvmStatic
        fun runPointerScope(node: app.pointer.PointerScope, block: (Any?, Any?) -> Any?, continuation: Continuation<Any?>): Any? {
            val context = continuation.context
            // block is wrapped by o.G_2 with the caller's coroutine context and later started with
            // handler as both its receiver and its completion.
            val wrapped = o.G_2(context, block, null)
            val cancellable = F1.h_2(1, continuation.intercepted())
            cancellable.r()
            val handler = app.pointer.GestureScope(node, cancellable)
            val suspended = COROUTINE_SUSPENDED
            val unit = Unit
            // The handler is added to node.gestures and its block is started while holding the same
            // lock, so other holders of that lock never see one step without the other.
            synchronized(node.gestures) {
                node.gestures.add(handler)
                val start = m1.j_2((wrapped as suspend Any?.() -> Unit).createCoroutineUnintercepted(handler, handler).intercepted(), suspended)
                start.c(unit)
            }
            cancellable.u(C.F_2(11, handler))
            // If the cancellable object already holds a result, that value is discarded and Unit
            // is returned. Otherwise COROUTINE_SUSPENDED is returned so the caller suspends.
            val result = cancellable.q()
            if (result === suspended) {
                return result
            }
            return unit
        }

        // Writes the entries between fromIndex and toIndex as a prefix tree of ints into the sink.
        @JvmStatic
        fun writeTrie(nodeOffset: Long, sink: i2.f, byteIndex: Int, byteStrings: ArrayList<*>, fromIndex: Int, toIndex: Int, indexes: ArrayList<*>) {
            var from = fromIndex
            var depth = byteIndex
            // The range must not be empty, and no entry's a() may be below depth. The grouping
            // below also assumes that entries with the same d(depth) value sit next to each other.
            if (from >= toIndex) {
                throw IllegalArgumentException("Failed requirement.")
            }
            for (i in from until toIndex) {
                if ((byteStrings[i] as i2.i_2).a() < depth) {
                    throw IllegalArgumentException("Failed requirement.")
                }
            }
            var first = byteStrings[from] as i2.i_2
            val last = byteStrings[toIndex - 1] as i2.i_2
            val prefixIndex: Int
            // An entry whose a() equals depth ends exactly at this node, so its index becomes
            // prefixIndex and it is dropped from the range; otherwise prefixIndex is -1.
            if (depth == first.a()) {
                prefixIndex = (indexes[from] as Number).toInt()
                from++
                first = byteStrings[from] as i2.i_2
            } else {
                prefixIndex = -1
            }
            // When the first and last entries differ at depth, this node branches and is written
            // in this block; when they agree, a run of shared bytes is written after it.
            if (first.d(depth) != last.d(depth)) {
                // rangeCount starts at 1 and grows by one at each place where neighboring entries
                // differ at depth, so it counts the groups of equal values.
                var rangeCount = 1
                for (i in from + 1 until toIndex) {
                    if ((byteStrings[i - 1] as i2.i_2).d(depth) != (byteStrings[i] as i2.i_2).d(depth)) {
                        rangeCount++
                    }
                }
                // Children start after this node's own ints: two header ints plus one value and
                // one pointer per range. With rangeCount 3 that is 2 + 3 * 2 = 8 ints past sink.e
                // / 4 + nodeOffset.
                val childOffset = sink.e / 4L + nodeOffset + 2 + rangeCount * 2
                // The branching node is written as rangeCount, then prefixIndex, then each group's
                // value as an unsigned byte, then one int per group from the loop below.
                sink.w(rangeCount)
                sink.w(prefixIndex)
                for (i in from until toIndex) {
                    val value = (byteStrings[i] as i2.i_2).d(depth)
                    if (i == from || value != (byteStrings[i - 1] as i2.i_2).d(depth)) {
                        sink.w(value.toInt() and 0xff)
                    }
                }
                val children = i2.f()
                var start = from
                while (start < toIndex) {
                    val value = (byteStrings[start] as i2.i_2).d(depth)
                    var end = start + 1
                    val next = end
                    while (true) {
                        if (end >= toIndex) {
                            end = toIndex
                            break
                        }
                        if (value != (byteStrings[end] as i2.i_2).d(depth)) {
                            break
                        }
                        end++
                    }
                    // A group with a single entry that ends right after this byte stores that
                    // entry's index directly. Any other group becomes a child written into
                    // children, and this node stores the child's position negated.
                    if (next == end && depth + 1 == (byteStrings[start] as i2.i_2).a()) {
                        sink.w((indexes[start] as Number).toInt())
                    } else {
                        // The child's position is childOffset plus what children already holds,
                        // counted in ints, so each later child lands after the earlier ones.
                        sink.w((children.e / 4L + childOffset).toInt() * -1)
                        writeTrie(childOffset, children, depth + 1, byteStrings, start, end, indexes)
                    }
                    start = end
                }
                // children is passed to sink.s only after every pointer of this node has been
                // written, so the children follow those pointers, as childOffset assumed.
                sink.s(children)
                return
            }
            // Only the first and last entries are compared to find the shared run, which relies on
            // the grouping above: everything between them shares the bytes they share. The run
            // stops at the smaller of their a() values.
            val min = Math.min(first.a(), last.a())
            var prefixLength = 0
            var i = depth
            while (i < min && first.d(i) == last.d(i)) {
                prefixLength++
                i++
            }
            // A run node takes two header ints, prefixLength bytes and one final int. With
            // prefixLength 4, children begin 7 ints past sink.e / 4 + nodeOffset.
            val childOffset = sink.e / 4L + nodeOffset + 2 + prefixLength + 1L
            // The length is written negated, while a branching node starts with a positive
            // rangeCount, so the first int tells the two layouts apart.
            sink.w(-prefixLength)
            sink.w(prefixIndex)
            val end = depth + prefixLength
            while (depth < end) {
                sink.w(first.d(depth).toInt() and 0xff)
                depth++
            }
            // With one entry left, the run must reach exactly that entry's a(), or
            // IllegalStateException is thrown; the entry's index is then written as the final int.
            if (from + 1 == toIndex) {
                if (end != (byteStrings[from] as i2.i_2).a()) {
                    throw IllegalStateException("Check failed.")
                }
                sink.w((indexes[from] as Number).toInt())
                return
            }
            val children = i2.f()
            sink.w((children.e / 4L + childOffset).toInt() * -1)
            // More than one entry is left, so the child continues at depth end and branches there
            // or records an entry that ends there.
            writeTrie(childOffset, children, end, byteStrings, from, toIndex, indexes)
            sink.s(children)
        }

        @JvmStatic
        fun throwIfNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // Returns the first index whose character is a date-token character when invert is false, or a delimiter when it is true.
        @JvmStatic
        fun dateCharacterOffset(text: String, start: Int, end: Int, invert: Boolean): Int {
            for (i in start until end) {
                val c = text[i]
                // Token characters are control characters other than tab, DEL and everything above
                // it, digits, ASCII letters and the colon. Space, tab and the other punctuation
                // act as delimiters, so in 12:30:45 the colons stay inside one token, while a
                // comma or a space splits tokens.
                val isTokenChar = (c < ' ' && c != '\t') || c >= '\u007f' || ('0' <= c && c < ':') ||
                        ('a' <= c && c < '{') || ('A' <= c && c < '[') || c == ':'
                if (isTokenChar == !invert) {
                    return i
                }
            }
            // end is returned when no matching character is found, including when start is not
            // below end.
            return end
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseProtocol(name: String): Protocol {
            // Matching is exact and case-sensitive. h2 gives HTTP_2, while H2 or http/2 throw an
            // IOException whose message includes the input.
            if (name == "http/1.0") {
                return Protocol.HTTP_1_0
            }
            if (name == "http/1.1") {
                return Protocol.HTTP_1_1
            }
            if (name == "h2_prior_knowledge") {
                return Protocol.H2_PRIOR_KNOWLEDGE
            }
            if (name == "h2") {
                return Protocol.HTTP_2
            }
            if (name == "spdy/3.1") {
                return Protocol.SPDY_3
            }
            if (name == "quic") {
                return Protocol.QUIC
            }
            throw IOException("Unexpected protocol: $name")
        }

        @JvmStatic
        fun findViewTreeOwner(view: View): Y0.e_2? {
            // The walk starts at view, takes each next element from Y0.f.f, and returns the first
            // non-null Y0.f.g result, or null when the sequence ends without one.
            return generateSequence(view, Y0.f.f).mapNotNull(Y0.f.g).firstOrNull() as Y0.e_2?
        }

        @JvmStatic
        fun sizeCenter(size: Long): Long {
            // This exact Long is the value that the message calls unspecified, and it is rejected
            // first. Otherwise the high and low 32 bits are each read as a float and halved: a
            // size packing 100 and 50 returns a packed 50 and 25.
            if (size == 9205357640488583168L) {
                throw IllegalStateException("Size is unspecified")
            }
            return packTwoFloats(Float.fromBits((size shr 32).toInt()) / 2.0f,
                Float.fromBits((size and 0xffffffffL).toInt()) / 2.0f)
        }

        @JvmStatic
        fun emojiConsistencySet(): Set<*> {
            try {
                // The lookup uses reflection, so a missing class or method on the running platform
                // is caught and gives an empty set, as does a null result or any element that is
                // not an IntArray.
                val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null)
                if (result == null) {
                    return Collections.EMPTY_SET
                }
                val set = result as Set<*>
                val iterator = set.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next() !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                // The platform's set is returned as it was obtained, after every element has been
                // checked.
                return set
            } catch (e: Throwable) {
                return Collections.EMPTY_SET
            }
        }

        @JvmStatic
        fun obtainTagHolder(view: View): Q0.a_2 {
            // The holder is created on first use and stored on the view under a fixed tag key, so
            // later calls on the same view return that same holder.
            var tag = view.getTag(2131034174) as Q0.a_2?
            if (tag == null) {
                tag = Q0.a_2()
                view.setTag(2131034174, tag)
            }
            return tag
        }

        @JvmStatic
        fun nearestStepValue(value: Int, min: Int, step: Int): Int {
            // Returns the last value reachable from value in steps of step without passing min.
            // Value 0, min 10 and step 3 walk through 0, 3, 6 and 9 and return 9. When value
            // already sits at or beyond min in the step's direction, min is returned.
            if (step > 0) {
                if (value < min) {
                    // Each remainder is moved into the range 0 to step - 1 because % keeps the
                    // sign of the dividend: -7 % 3 is -1, which becomes 2.
                    var mod = min % step
                    if (mod < 0) {
                        mod += step
                    }
                    var valueMod = value % step
                    if (valueMod < 0) {
                        valueMod += step
                    }
                    // diff is how far min lies past the last reachable value. With min 10 and
                    // value 0 under step 3 the remainders are 1 and 0, diff is 1, and 10 - 1 gives
                    // 9.
                    var diff = (mod - valueMod) % step
                    if (diff < 0) {
                        diff += step
                    }
                    return min - diff
                }
                return min
            }
            if (step < 0) {
                if (value <= min) {
                    return min
                }
                // This is the mirror case. Value 10, min 0 and step -3 give remainders 1 and 0 and
                // a diff of 1, so the result is 1, the end of 10, 7, 4, 1.
                val absStep = -step
                var valueMod = value % absStep
                if (valueMod < 0) {
                    valueMod += absStep
                }
                var minMod = min % absStep
                if (minMod < 0) {
                    minMod += absStep
                }
                var diff = (valueMod - minMod) % absStep
                if (diff < 0) {
                    diff += absStep
                }
                return min + diff
            }
            // A zero step cannot move toward min, so it throws instead of looping.
            throw IllegalArgumentException("Step is zero.")
        }

        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): M.x_2 {
            // Both HTTP/1.x and ICY lines are accepted. HTTP/1.1 200 OK gives HTTP_1_1, 200 and
            // OK; ICY 200 OK gives HTTP_1_0, 200 and OK.
            val isHttp = statusLine.startsWith("HTTP/1.")
            var protocol = Protocol.HTTP_1_0
            val codeStart: Int
            if (isHttp) {
                codeStart = 9
                // The nine characters before the code must be HTTP/1.x followed by a space at
                // index 8.
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: " + statusLine)
                }
                // Subtracting 48 turns the character at index 7 into its digit value. Only 0 and 1
                // are accepted: 0 keeps HTTP_1_0 and 1 chooses HTTP_1_1.
                val minorVersion = statusLine[7].code - 48
                if (minorVersion != 0) {
                    if (minorVersion != 1) {
                        throw ProtocolException("Unexpected status line: " + statusLine)
                    }
                    protocol = Protocol.HTTP_1_1
                }
            } else {
                if (!statusLine.startsWith("ICY ")) {
                    throw ProtocolException("Unexpected status line: " + statusLine)
                }
                // ICY lines keep the default HTTP_1_0 and place the code right after the
                // four-character prefix.
                codeStart = 4
            }
            // The code is exactly three characters. Anything toInt cannot parse becomes a
            // ProtocolException that carries the whole line.
            val codeEnd = codeStart + 3
            if (statusLine.length < codeEnd) {
                throw ProtocolException("Unexpected status line: " + statusLine)
            }
            val code = try {
                statusLine.substring(codeStart, codeEnd).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: " + statusLine)
            }
            val message: String
            // After the code there must be either nothing, which gives an empty message, or a
            // space. The message is everything after that space, since codeStart + 4 equals
            // codeEnd + 1.
            if (statusLine.length > codeEnd) {
                if (statusLine[codeEnd] != ' ') {
                    throw ProtocolException("Unexpected status line: " + statusLine)
                }
                message = statusLine.substring(codeStart + 4)
            } else {
                message = ""
            }
            return M.x_2(protocol, code, message, 3)
        }
    }
}
