// Stands for BouncyCastle's HMac (a digest, b its size, c block length, f input pad, g output buffer: set by the caller); does HMac's work over those fields.
package o2;

public final class a_2 {
   public l2.a_2 a;
   public int b;
   public int c;
   public byte[] f;
   public byte[] g;

   // Keys the HMAC: pads hold key ^ 0x36 and key ^ 0x5c, and the inner hash starts with the input pad.
   public void b(C.x0_2 key) {
      a.reset();
      byte[] bytes = key.getKey();
      int length = bytes.length;
      java.util.Arrays.fill(f, (byte) 0);
      if (length > c) {
         a.c(0, length, bytes);
         a.j(f, 0);
      } else {
         System.arraycopy(bytes, 0, f, 0, length);
      }
      System.arraycopy(f, 0, g, 0, c);
      for (int i = 0; i < c; i++) {
         f[i] ^= 0x36;
         g[i] ^= 0x5c;
      }
      a.c(0, c, f);
   }

   public void c(int off, int len, byte[] bytes) {
      a.c(off, len, bytes);
   }

   // Finishes HASH(opad || HASH(ipad || data)) into out and restarts the inner hash for the next message.
   public int a(byte[] out) {
      a.j(g, c);
      a.c(0, g.length, g);
      int n = a.j(out, 0);
      a.c(0, c, f);
      return n;
   }
}
