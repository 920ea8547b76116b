// Stands for the dialog window's content: the latest dialog content laid out by ZenveliaUtil.ContentLayout.
package G0;

import androidx.compose.runtime.Composer;
import app.zenvelia.ZenveliaUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class f implements Function2<Composer, Integer, Unit> {
   private final C.g0_2 content;

   public f(C.g0_2 content, int kind) {
      this.content = content;
   }

   @Override
   public Unit invoke(Composer composer, Integer changed) {
      ZenveliaUtil.ContentLayout(O.i_2.a, (K.a_2) content.getValue(), composer, 0);
      return Unit.INSTANCE;
   }
}
