// Stands for the list holder's save lambda: its registry's saved values, or null when there are none.
package s;

import androidx.compose.runtime.saveable.SaverScope;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class E_2 {
   public static final Function2<SaverScope, F_2, Object> e = (scope, holder) -> {
      Map<String, ?> saved = holder.performSave();
      return saved.isEmpty() ? null : saved;
   };
}
