// Stands for Compose UI's ComposedModifier: a modifier made by a composable factory when materialized.
package O;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class g_2 implements l_2 {
   final Function3<l_2, Composer, Integer, l_2> factory;

   public g_2(Function3<l_2, Composer, Integer, l_2> factory) {
      this.factory = factory;
   }
}
