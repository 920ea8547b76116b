// Stands for Kotlin's Result.throwOnFailure (V), Compose's rememberSaveable (Q) and clip (w, a clip element); hands on to kotlin.ResultKt and runtime-saveable.
package a;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class a_2 implements O.l_2 {
   public final Object shape;

   private a_2(Object shape) {
      this.shape = shape;
   }

   public static void V(Object result) {
      ResultKt.throwOnFailure(result);
   }

   // The default mask keeps the runtime's bits (1 saver, 2 key), as this form leaves the key out.
   public static Object Q(Object[] inputs, I1.i_2 saver, Function0<Object> init, Composer composer, int changed, int defaults) {
      return RememberSaveableKt.rememberSaveable(inputs, saver, null, init, composer, changed, defaults);
   }

   public static O.l_2 w(O.l_2 modifier, Object shape) {
      return modifier.d(new a_2(shape));
   }
}
