// Stands for ComposeInView's DisposableEffect: shows the dialog (listed on its owner view) and, on dispose, dismisses it and its composition.
package G0;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1<Object, Object>, DisposableEffectResult {
   private final p_2 dialog;

   public b_2(p_2 dialog, int kind) {
      this.dialog = dialog;
   }

   @Override
   public Object invoke(Object scope) {
      dialog.show();
      dialog.owner.dialogs.add(dialog);
      return this;
   }

   @Override
   public void dispose() {
      dialog.owner.dialogs.remove(dialog);
      dialog.dismiss();
      dialog.j.dispose();
   }
}
