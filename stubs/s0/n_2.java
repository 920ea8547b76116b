// Stands for BouncyCastle's Arrays.clone (null-safe copy); hands on to org.bouncycastle.util.Arrays.
package s0;

import org.bouncycastle.util.Arrays;

public final class n_2 {
   public static byte[] c(byte[] bytes) {
      return Arrays.clone(bytes);
   }
}
