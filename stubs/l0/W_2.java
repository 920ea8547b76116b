// Stands for Compose UI's LocalDensity (f) and LocalLayoutDirection (l); hands on to runtime composition locals.
package l0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class W_2 {
   public static final ProvidableCompositionLocal<D0.b_2> f = CompositionLocalKt.staticCompositionLocalOf(() -> null);
   public static final ProvidableCompositionLocal<D0.j_2> l = CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
