// Stands for the list holder provider's content: gives the holder its item holder, then composes the list with it; hands on to rememberSaveableStateHolder.
package i0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class u_2 implements Function2<Composer, Integer, Unit> {
   private final s.F_2 holder;
   private final K.a_2 screen;

   public u_2(s.F_2 holder, int kind, K.a_2 screen) {
      this.holder = holder;
      this.screen = screen;
   }

   @Override
   public Unit invoke(Composer composer, Integer changed) {
      holder.wrapped = SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
      return screen.invoke(holder, composer, 0);
   }
}
