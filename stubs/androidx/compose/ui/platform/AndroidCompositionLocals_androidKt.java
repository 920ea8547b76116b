// Stands for Compose UI's LocalView (f_2) and LocalContext (b); hands on to runtime composition locals.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
   public static final ProvidableCompositionLocal<View> f_2 = CompositionLocalKt.staticCompositionLocalOf(() -> null);
   public static final ProvidableCompositionLocal<Context> b = CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
