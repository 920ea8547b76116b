// Stands for the restart lambda of KeyedItem; hands on to ZenveliaUtil.KeyedItem.
package s;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.zenvelia.ZenveliaUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class p_2 implements Function2<Composer, Integer, Unit> {
   private final r.i_2 item;
   private final Object holder;
   private final int index;
   private final Object key;
   private final int changed;

   public p_2(r.i_2 item, Object holder, int index, Object key, int changed) {
      this.item = item;
      this.holder = holder;
      this.index = index;
      this.key = key;
      this.changed = changed;
   }

   @Override
   public Unit invoke(Composer composer, Integer force) {
      ZenveliaUtil.KeyedItem(item, holder, index, key, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
