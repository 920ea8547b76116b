// Stands for material3's AlertDialog (a: hands on to ZenveliaUtil.ComposeInView), Button (b) and TextButton (c): buttons are stand-in nodes clicked through n.v_2.
package z;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;
import app.zenvelia.ZenveliaUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class D_2 implements Function2<Composer, Integer, Unit> {
   private static final G0.n_2 PROPERTIES = new G0.n_2();
   private final K.a_2[] parts;

   private D_2(K.a_2... parts) {
      this.parts = parts;
   }

   public static void a(Function0<Object> onDismiss, K.a_2 confirmButton, O.l_2 modifier, K.a_2 dismissButton, K.a_2 title, K.a_2 text, Object shape,
         long containerColor, long iconColor, long titleColor, long textColor, float elevation, G0.n_2 properties, Composer composer, int changed) {
      K.a_2 body = K.f.b(-1105727466, new D_2(title, text, dismissButton, confirmButton), composer);
      ZenveliaUtil.ComposeInView(onDismiss, properties == null ? PROPERTIES : properties, body, composer, changed & 0xe);
   }

   public static void b(Function0<Object> onClick, O.l_2 modifier, boolean enabled, Object shape, l_2 colors, Object elevation, Object border, K.a_2 content,
         Composer composer, int changed, int defaults) {
      button(onClick, modifier, content, composer);
   }

   public static void c(Function0<Object> onClick, O.l_2 modifier, boolean enabled, Object shape, l_2 colors, Object border, K.a_2 content, Composer composer,
         int changed) {
      button(onClick, modifier, content, composer);
   }

   // A clickable button node around its content.
   private static void button(Function0<Object> onClick, O.l_2 modifier, K.a_2 content, Composer composer) {
      LayoutNode.start(composer, "Button", (modifier == null ? O.i_2.a : modifier).d(new O.g_2(new n.v_2(onClick))), null);
      content.f(composer, 0);
      composer.endNode();
   }

   // The dialog body: title, text, then the dismiss and confirm buttons.
   @Override
   public Unit invoke(Composer composer, Integer changed) {
      for (K.a_2 part : parts) {
         part.f(composer, 0);
      }
      return Unit.INSTANCE;
   }
}
