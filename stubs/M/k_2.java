// Stands for BouncyCastle's HKDFBytesGenerator expand state (a hash length, b bytes given, c HMAC, d info, e current block); b() is its expandNext over the caller's fields.
package M;

public final class k_2 {
   public int a;
   public int b;
   public o2.a_2 c;
   public byte[] d;
   public byte[] e;

   public void b() {
      int n = b / a + 1;
      if (n >= 256) {
         // BouncyCastle throws DataLengthException here; this stub throws IllegalStateException.
         throw new IllegalStateException("HKDF expands to at most 255 blocks of the hash's length");
      }
      // T(n) = HMAC(T(n-1) || info || n), T(0) being empty
      if (b != 0) {
         c.c(0, a, e);
      }
      c.c(0, d.length, d);
      c.c(0, 1, new byte[] {(byte) n});
      c.a(e);
   }
}
