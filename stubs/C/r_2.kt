// Stands for Compose's Composer; it is that real type, with the short member names the code calls.
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package C

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

typealias r_2 = Composer

fun r_2.S(key: Int): Composer = startRestartGroup(key)
fun r_2.r(): RestartScope? = endRestartGroup()?.let(::RestartScope)
fun r_2.Q(key: Int) = startReplaceGroup(key)
fun r_2.p(node: Boolean) = if (node) endNode() else endReplaceGroup()
fun r_2.G(): Any? = rememberedValue()
fun r_2.a0(value: Any?) = updateRememberedValue(value)
fun r_2.f(value: Any?) = changed(value)
fun r_2.h(value: Any?) = changedInstance(value)
fun r_2.g(value: Boolean) = changed(value)
fun r_2.d(value: Int) = changed(value)
fun r_2.x() = skipping
fun r_2.L() = skipToGroupEnd()
fun r_2.U() = startReusableNode()
val r_2.O get() = inserting
fun r_2.l(factory: () -> Any?) = createNode(factory)
fun r_2.d0() = useNode()
val r_2.P get() = compoundKeyHash
fun r_2.m() = currentCompositionLocalMap
fun r_2.k(local: CompositionLocal<*>): Any? = consume(local)
fun r_2.k(local: L.m_2): Any? = consume(local.b)

// What endRestartGroup gives back: setting d tells the scope how to run the function again.
class RestartScope(private val scope: ScopeUpdateScope) {
    var d: ((Composer, Int) -> Unit)? = null
        set(block) {
            field = block
            // A null block throws NullPointerException here instead of reaching
            // ScopeUpdateScope.updateScope.
            scope.updateScope(block!!)
        }
}
