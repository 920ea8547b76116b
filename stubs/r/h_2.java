// Stands for a list item's content lambda: composes the provider's item at the index.
package r;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class h_2 implements Function2<Composer, Integer, Unit> {
   private final int index;
   private final i_2 items;

   public h_2(int index, Object key, i_2 items) {
      this.index = index;
      this.items = items;
   }

   @Override
   public Unit invoke(Composer composer, Integer changed) {
      return items.contents.get(index).invoke(composer, 0);
   }
}
