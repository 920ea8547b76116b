// Stands for the lazy list's saveable state holder: a registry for the list and a holder for its items; hands on to runtime-saveable.
package s;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class F_2 implements SaveableStateRegistry, L.c_2 {
   private final SaveableStateRegistry registry;
   // The item holder, set by the provider's content each composition.
   public SaveableStateHolder wrapped;

   public F_2(SaveableStateRegistry parent, Map<String, List<Object>> restored) {
      registry = SaveableStateRegistryKt.SaveableStateRegistry(restored, value -> parent == null || parent.canBeSaved(value));
   }

   @Override
   public void b(Object key, K.a_2 content, Composer composer, int changed) {
      wrapped.SaveableStateProvider(key, content, composer, changed);
   }

   @Override
   public Object consumeRestored(String key) {
      return registry.consumeRestored(key);
   }

   @Override
   public Entry registerProvider(String key, Function0<?> provider) {
      return registry.registerProvider(key, provider);
   }

   @Override
   public boolean canBeSaved(Object value) {
      return registry.canBeSaved(value);
   }

   @Override
   public Map<String, List<Object>> performSave() {
      return registry.performSave();
   }
}
