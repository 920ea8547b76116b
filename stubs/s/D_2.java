// Stands for the list holder's restore lambda: a holder over the restored values.
package s;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class D_2 implements Function1<Object, Object> {
   private final SaveableStateRegistry parent;

   public D_2(SaveableStateRegistry parent, int kind) {
      this.parent = parent;
   }

   @Override
   public Object invoke(Object restored) {
      return new F_2(parent, (Map) restored);
   }
}
