/*
 * Runs the ZenveliaUtil helpers that need Android resources or views under Robolectric: Base64
 * string arrays loaded from resources, view tag lookups, and addSuppressedCompat.
 */
package app.zenvelia

import android.view.View
import android.widget.FrameLayout
import app.zenvelia.ZenveliaUtil.Companion as Z
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HelpersAndroidTest {
    private val context = RuntimeEnvironment.getApplication()
    private val res = context.resources

    /**
     * getIdentifier gives 0 for an unknown name, and an id of 0 loads as an empty list.
     */
    private fun id(name: String) = res.getIdentifier(name, "array", "app.zenvelia")

    /**
     * Byte arrays are turned into lists so that assertEquals compares their contents.
     */
    private fun load(name: String) = Z.loadDecodedStringArrays(res, id(name)).map { l -> l.map { it.toList() } }

    @Test
    fun loadDecodedStringArraysDecodesBase64() {
        assertTrue(Z.loadDecodedStringArrays(res, 0).isEmpty())
        assertTrue(load("empty_array").isEmpty())
        val plain = listOf(listOf<Byte>(0, 1, 2), listOf<Byte>(-1))
        assertEquals(listOf(plain), load("keys_plain"))
        assertEquals(listOf(plain, listOf(listOf<Byte>(104, 105))), load("keys_refs"))
        // The pooled array taken by the failing call comes back only if it was recycled.
        val pooled = res.obtainTypedArray(id("keys_bad")).apply { recycle() }
        assertThrows(IllegalArgumentException::class.java) { load("keys_bad") }
        assertSame(pooled, res.obtainTypedArray(id("keys_bad")))
    }

    @Test
    fun viewHelpers() {
        val parent = FrameLayout(context)
        val child = View(context)
        parent.addView(child)
        // Repeated calls on one view return the same holder, and each view gets its own.
        assertSame(Z.obtainTagHolder(child), Z.obtainTagHolder(child))
        assertNotSame(Z.obtainTagHolder(child), Z.obtainTagHolder(parent))
        // The lookup goes from the child up to the OWNER_TAG on its parent; before that tag is set
        // it finds nothing.
        assertNull(Z.findViewTreeOwner(child))
        val owner = object : Y0.e_2 {}
        parent.setTag(Y0.f.OWNER_TAG, owner)
        assertSame(owner, Z.findViewTreeOwner(child))
        assertEquals(emptySet<Any>(), Z.emojiConsistencySet())
    }

    // Here, not in HelpersTest: off Robolectric, Kotlin's addSuppressed fails android.os.Build's
    // initializer for the whole JVM, and every later Robolectric test with it.
    @Test
    fun addSuppressedCompatSkipsItself() {
        val a = Exception("a")
        val b = Exception("b")
        Z.addSuppressedCompat(a, b)
        // Java's addSuppressed throws on self-suppression; the compat call skips that case,
        // leaving only b.
        Z.addSuppressedCompat(a, a)
        assertEquals(listOf(b), a.suppressed.toList())
    }
}
