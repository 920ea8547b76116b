// Stands for BouncyCastle's KeyParameter; it is that real key.
package C;

import org.bouncycastle.crypto.params.KeyParameter;

public final class x0_2 extends KeyParameter {
   public x0_2(byte[] bytes, int length) {
      super(bytes, 0, length);
   }
}
