// Stands for Compose foundation's rowMeasurePolicy; the stand-in policy is the node's kind.
package q;

import androidx.compose.runtime.Composer;

public final class E_2 {
   public static Object a(Object arrangement, Object alignment, Composer composer, int changed) {
      return "Row";
   }
}
