// Stands for Compose UI's LocalDensity and LocalLayoutDirection; runtime composition locals.
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

val LocalDensity = staticCompositionLocalOf<Density?> { null }
val LocalLayoutDirection = staticCompositionLocalOf<LayoutDirection?> { null }
