// Stands for the restart lambda of ProvideViewModel; hands on to ZenveliaUtil.ProvideViewModel.
package s;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.zenvelia.ZenveliaUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class G_2 implements Function2<Composer, Integer, Unit> {
   private final K.a_2 screen;
   private final int changed;

   public G_2(K.a_2 screen, int changed, int kind) {
      this.screen = screen;
      this.changed = changed;
   }

   @Override
   public Unit invoke(Composer composer, Integer force) {
      ZenveliaUtil.ProvideViewModel(screen, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
