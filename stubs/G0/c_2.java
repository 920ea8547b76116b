// Stands for ComposeInView's SideEffect: hands the latest dismiss action, properties and direction to the dialog.
package G0;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0<Object> {
   private final p_2 dialog;
   private final Function0<Object> onDismiss;
   private final n_2 properties;
   private final LayoutDirection layoutDirection;

   public c_2(p_2 dialog, Function0<Object> onDismiss, n_2 properties, LayoutDirection layoutDirection, int kind) {
      this.dialog = dialog;
      this.onDismiss = onDismiss;
      this.properties = properties;
      this.layoutDirection = layoutDirection;
   }

   @Override
   public Object invoke() {
      dialog.update(onDismiss, properties, layoutDirection);
      return kotlin.Unit.INSTANCE;
   }
}
