// Stands for Compose UI's DialogWrapper: a real android.app.Dialog whose j is the child ComposeView the dialog content is composed in.
package G0;

import android.app.Dialog;
import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.UUID;
import kotlin.jvm.functions.Function0;

public final class p_2 extends Dialog {
   public final ComposeView j;
   final ComposeView owner;
   private Function0<Object> onDismiss;

   public p_2(Function0<Object> onDismiss, n_2 properties, View view, LayoutDirection layoutDirection, Density density, UUID id) {
      super(view.getContext());
      owner = (ComposeView) view;
      j = new ComposeView(getContext());
      j.setTag(id);
      setContentView(j);
      // Back or a tap outside cancels the dialog, which asks the caller to dismiss it.
      setOnCancelListener(dialog -> this.onDismiss.invoke());
      update(onDismiss, properties, layoutDirection);
   }

   void update(Function0<Object> onDismiss, n_2 properties, LayoutDirection layoutDirection) {
      this.onDismiss = onDismiss;
      setCancelable(properties.dismissOnBackPress);
      setCanceledOnTouchOutside(properties.dismissOnClickOutside);
      j.setLayoutDirection(layoutDirection == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
   }
}
