// Stands for Compose foundation's size and padding modifiers (a fill width, b fill size, c height, e padding, f padding h/v, g size, i width): named elements, as the stand-in does not measure.
package androidx.compose.foundation.layout;

import java.util.Arrays;

public final class a_2 implements O.l_2 {
   public static final a_2 a = new a_2("fillMaxWidth"), b = new a_2("fillMaxSize");
   private final String name;
   private final float[] values;

   public a_2(String name, float... values) {
      this.name = name;
      this.values = values;
   }

   public static O.l_2 c(float height) {
      return new a_2("height", height);
   }

   public static O.l_2 e(O.l_2 modifier, float all) {
      return modifier.d(new a_2("padding", all));
   }

   public static O.l_2 f(O.l_2 modifier, float horizontal, float vertical) {
      return modifier.d(new a_2("padding", horizontal, vertical));
   }

   public static O.l_2 g(O.l_2 modifier, float size) {
      return modifier.d(new a_2("size", size));
   }

   public static O.l_2 i(float width) {
      return new a_2("width", width);
   }

   @Override
   public String toString() {
      return name + Arrays.toString(values);
   }
}
