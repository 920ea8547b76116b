// Stands for Compose's SaveableStateHolder as the list calls it (b = SaveableStateProvider).
package L;

import androidx.compose.runtime.Composer;

public interface c_2 {
   void b(Object key, K.a_2 content, Composer composer, int changed);
}
