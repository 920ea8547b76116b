// Stands for Compose's Saver(save, restore); hands on to the runtime-saveable Saver.
package I1;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class i_2 implements Saver<Object, Object> {
   private final Saver<Object, Object> saver;

   public i_2(Function2 save, int kind, Function1 restore) {
      saver = SaverKt.Saver(save, restore);
   }

   @Override
   public Object save(SaverScope scope, Object value) {
      return saver.save(scope, value);
   }

   @Override
   public Object restore(Object saved) {
      return saver.restore(saved);
   }
}
