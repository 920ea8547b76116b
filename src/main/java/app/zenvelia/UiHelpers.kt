/*
 * Static helpers that the screens call directly: a text size packed into a Long, a spacer node,
 * and two avatar variants that share one private builder.
 */
package app.zenvelia

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.LayoutNode

// Small pieces the screens share: text sizes, spacers and avatars.
object UiHelpers {
    // A text size in sp, packed as Compose packs it: the unit (1 = sp) in the high half, the float bits in the low.
    @JvmStatic
    fun z(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xffffffffL)

    // An empty node that only takes space.
    @JvmStatic
    fun i(composer: Composer, modifier: O.l_2) {
        // Ending the node right after starting it leaves it with no children, so only the modifier
        // gives it size.
        LayoutNode.start(composer, "Spacer", modifier, null)
        composer.endNode()
    }

    // An avatar with a ring (a paired contact), lit while talking.
    @JvmStatic
    fun ringAvatar(bitmap: Bitmap?, name: String, size: Float, lit: Boolean, composer: Composer, changed: Int, default: Int) =
        face(bitmap, name, size, if (lit) "Avatar ring lit" else "Avatar ring", composer)

    /**
     * The ringless variant; its kind is plain "Avatar".
     */
    @JvmStatic
    fun avatar(bitmap: Bitmap?, name: String, size: Float, composer: Composer, changed: Int) = face(bitmap, name, size, "Avatar", composer)

    // Shows the photo, or without one the name's first letter.
    private fun face(bitmap: Bitmap?, name: String, size: Float, kind: String, composer: Composer) {
        val modifier = androidx.compose.foundation.layout.a_2.g(a.a_2.w(O.i_2.a, u.e_2.a), size)
        // With a bitmap, the kind gets a " photo" suffix and no text is passed. Without one, the
        // text is the first letter uppercased: "anna" gives "A", and an empty name gives an empty
        // string.
        LayoutNode.start(composer, if (bitmap != null) "$kind photo" else kind, modifier, if (bitmap != null) null else name.take(1).uppercase())
        composer.endNode()
    }
}
