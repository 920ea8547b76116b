// Stands for BouncyCastle's SHA256Digest (c update, j doFinal); it is that real digest.
package l2;

import org.bouncycastle.crypto.digests.SHA256Digest;

public final class a_2 extends SHA256Digest {
   public void c(int off, int len, byte[] bytes) {
      update(bytes, off, len);
   }

   public int j(byte[] out, int off) {
      return doFinal(out, off);
   }
}
