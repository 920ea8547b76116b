// Stands for Compose UI's LocalView and LocalContext; runtime composition locals.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf

val LocalView = staticCompositionLocalOf<View?> { null }
val LocalContext = staticCompositionLocalOf<Context?> { null }
