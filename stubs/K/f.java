// Stands for Compose's rememberComposableLambda; hands on to the runtime's.
package K;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f {
   // The runtime remembers the lambda and updates its block; its holder is remembered beside it.
   public static a_2 b(int key, Object block, Composer composer) {
      ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
      // Takes one more remembered slot than rememberComposableLambda does, for the holder.
      Object held = composer.rememberedValue();
      if (!(held instanceof a_2) || ((a_2) held).lambda != lambda) {
         held = new a_2(lambda);
         composer.updateRememberedValue(held);
      }
      return (a_2) held;
   }
}
