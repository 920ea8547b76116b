// Stands for Compose foundation's clickable: its composed factory gives the element whose a is what a tap runs.
package n;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class v_2 implements O.l_2, Function3<O.l_2, Composer, Integer, O.l_2> {
   public final Function0<Object> a;

   public v_2(Function0<Object> onClick) {
      a = onClick;
   }

   @Override
   public O.l_2 invoke(O.l_2 modifier, Composer composer, Integer changed) {
      return modifier.d(this);
   }
}
