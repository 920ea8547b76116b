// Stands for the restart lambda of ComposeInView; hands on to ZenveliaUtil.ComposeInView.
package G0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.zenvelia.ZenveliaUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class d_2 implements Function2<Composer, Integer, Unit> {
   private final Function0<Object> onDismiss;
   private final n_2 properties;
   private final K.a_2 content;
   private final int changed;

   public d_2(Function0<Object> onDismiss, n_2 properties, K.a_2 content, int changed, int kind) {
      this.onDismiss = onDismiss;
      this.properties = properties;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public Unit invoke(Composer composer, Integer force) {
      ZenveliaUtil.ComposeInView(onDismiss, properties, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
