// Stands for BouncyCastle's HMac (a digest, b its size, c block length, f input pad, g output buffer: set by the caller); does HMac's work over those fields.
package o2;

import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.params.KeyParameter;

public final class a_2 {
   public SHA256Digest a;
   public int b;
   public int c;
   public byte[] f;
   public byte[] g;

   // Keys the HMAC: pads hold key ^ 0x36 and key ^ 0x5c, and the inner hash starts with the input pad.
   public void b(KeyParameter key) {
      a.reset();
      byte[] bytes = key.getKey();
      int length = bytes.length;
      java.util.Arrays.fill(f, (byte) 0);
      if (length > c) {
         a.update(bytes, 0, length);
         a.doFinal(f, 0);
      } else {
         System.arraycopy(bytes, 0, f, 0, length);
      }
      System.arraycopy(f, 0, g, 0, c);
      for (int i = 0; i < c; i++) {
         f[i] ^= 0x36;
         g[i] ^= 0x5c;
      }
      a.update(f, 0, c);
   }

   public void c(int off, int len, byte[] bytes) {
      a.update(bytes, off, len);
   }

   // Finishes HASH(opad || HASH(ipad || data)) into out and restarts the inner hash for the next message.
   public int a(byte[] out) {
      a.doFinal(g, c);
      a.update(g, 0, g.length);
      int n = a.doFinal(out, 0);
      a.update(f, 0, c);
      return n;
   }
}
