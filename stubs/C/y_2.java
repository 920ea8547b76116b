// Stands for the restart lambda of ContentLayout; hands on to ZenveliaUtil.ContentLayout.
package C;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.zenvelia.ZenveliaUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class y_2 implements Function2<Composer, Integer, Unit> {
   private final O.l_2 modifier;
   private final K.a_2 content;
   private final int changed;

   public y_2(O.l_2 modifier, K.a_2 content, int changed, int kind) {
      this.modifier = modifier;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public Unit invoke(Composer composer, Integer force) {
      ZenveliaUtil.ContentLayout(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
