// Stands for the composed factory of Compose foundation's safeDrawingPadding; hands on to the stand-in padding element.
package q;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class Q_2 implements Function3<O.l_2, Composer, Integer, O.l_2> {
   public Q_2(int kind) {
      // 3 is the only kind the code makes: the safe-drawing insets.
   }

   @Override
   public O.l_2 invoke(O.l_2 modifier, Composer composer, Integer changed) {
      return modifier.d(new androidx.compose.foundation.layout.a_2("safeDrawingPadding"));
   }
}
