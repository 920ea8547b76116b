// Stands for Compose foundation's background modifiers (a brush, b colour and shape): a background element.
package androidx.compose.foundation;

public final class a_2 implements O.l_2 {
   public final Object brush;
   public final Object shape;

   private a_2(Object brush, Object shape) {
      this.brush = brush;
      this.shape = shape;
   }

   public static O.l_2 a(O.l_2 modifier, Object brush) {
      return modifier.d(new a_2(brush, V.m_2.a));
   }

   public static O.l_2 b(O.l_2 modifier, long color, Object shape) {
      return modifier.d(new a_2(new V.p_2(color), shape));
   }
}
