// Stands for Compose foundation's columnMeasurePolicy; the stand-in policy is the node's kind.
package q;

import androidx.compose.runtime.Composer;

public final class m_2 {
   public static Object a(Object arrangement, Object alignment, Composer composer, int changed) {
      return "Column";
   }
}
