// Stands for Compose's LocalSaveableStateRegistry; hands on to the runtime-saveable local (a = provides).
package L;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

public final class m_2 {
   public static final m_2 a = new m_2();
   public final ProvidableCompositionLocal<SaveableStateRegistry> b = SaveableStateRegistryKt.getLocalSaveableStateRegistry();

   public ProvidedValue<SaveableStateRegistry> a(SaveableStateRegistry registry) {
      return b.provides(registry);
   }
}
