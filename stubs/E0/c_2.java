// Stands for kotlinx.serialization's SerializersModule (hands on to it) and, as a second use, Compose's Brush.verticalGradient (hands on to V.x_2).
package E0;

import app.zenvelia.ZenveliaUtil;
import java.util.List;
import kotlinx.serialization.modules.SerializersModule;

public final class c_2 {
   public final SerializersModule a;

   public c_2(SerializersModule a) {
      this.a = a;
   }

   // A vertical gradient from the top to infinity; start, end and the mask (14) are the defaults.
   public static V.x_2 r(List colors, long start, float end, int mask) {
      // Ignores start and end, unlike Brush.verticalGradient, which honours startY and endY.
      return new V.x_2(colors, ZenveliaUtil.packTwoFloats(0f, 0f), ZenveliaUtil.packTwoFloats(0f, Float.POSITIVE_INFINITY));
   }
}
