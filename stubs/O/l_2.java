// Stands for Compose UI's Modifier (d = then).
package O;

import androidx.compose.ui.CombinedModifier;

public interface l_2 {
   default l_2 d(l_2 other) {
      return other == i_2.a ? this : new CombinedModifier(this, other);
   }
}
