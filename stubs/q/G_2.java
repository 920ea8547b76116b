// Stands for Compose foundation's RowScope.weight(1f); hands on to LayoutWeightElement.
package q;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class G_2 {
   public static O.l_2 a() {
      return new LayoutWeightElement(1f, true);
   }
}
