// Stands for the compiler's node key-hash update and Long.hashCode mixing; hands on to the composer and java.lang.Long.
package C;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class n_2 {
   // Stores the hash in the slot just read and sets it on the node.
   public static void l(int value, Composer composer, int hash, Function2 setter) {
      composer.updateRememberedValue(value);
      composer.apply(hash, setter);
   }

   public static int d(long value, int hash, int multiplier) {
      return (hash + Long.hashCode(value)) * multiplier;
   }
}
