// Stands for the list holder's first value: an empty holder under the parent registry.
package B0;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Collections;
import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0<Object> {
   private final SaveableStateRegistry parent;

   public b_2(int kind, SaveableStateRegistry parent) {
      this.parent = parent;
   }

   @Override
   public Object invoke() {
      return new s.F_2(parent, Collections.emptyMap());
   }
}
