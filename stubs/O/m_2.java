// Stands for Compose UI's Composer.materialize: runs the composed factories in the modifier.
package O;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.CombinedModifier;

public final class m_2 {
   public static l_2 b(Composer composer, l_2 modifier) {
      if (modifier instanceof CombinedModifier) {
         return b(composer, ((CombinedModifier) modifier).outer).d(b(composer, ((CombinedModifier) modifier).inner));
      }
      if (!(modifier instanceof g_2)) {
         return modifier;
      }
      composer.startReplaceGroup(0x6d617465);
      l_2 made = b(composer, ((g_2) modifier).factory.invoke(i_2.a, composer, 0));
      composer.endReplaceGroup();
      return made;
   }
}
