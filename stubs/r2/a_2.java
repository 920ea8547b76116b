// Stands for BouncyCastle X25519Field's private decode128 (g) and encode128 (j).
package r2;

import org.bouncycastle.util.Pack;

public final class a_2 {
   // Reads 16 little-endian bytes into five limbs of 26, 26, 25, 26 and 25 bits.
   public static void g(int byteOff, int intOff, byte[] bytes, int[] z) {
      int t0 = Pack.littleEndianToInt(bytes, byteOff), t1 = Pack.littleEndianToInt(bytes, byteOff + 4);
      int t2 = Pack.littleEndianToInt(bytes, byteOff + 8), t3 = Pack.littleEndianToInt(bytes, byteOff + 12);
      z[intOff] = t0 & 0x3ffffff;
      z[intOff + 1] = (t1 << 6 | t0 >>> 26) & 0x3ffffff;
      z[intOff + 2] = (t2 << 12 | t1 >>> 20) & 0x1ffffff;
      z[intOff + 3] = (t3 << 19 | t2 >>> 13) & 0x3ffffff;
      z[intOff + 4] = t3 >>> 7;
   }

   // Writes five limbs back as 16 little-endian bytes.
   public static void j(int intOff, int byteOff, byte[] bytes, int[] x) {
      int x0 = x[intOff], x1 = x[intOff + 1], x2 = x[intOff + 2], x3 = x[intOff + 3], x4 = x[intOff + 4];
      Pack.intToLittleEndian(x0 | x1 << 26, bytes, byteOff);
      Pack.intToLittleEndian(x1 >>> 6 | x2 << 20, bytes, byteOff + 4);
      Pack.intToLittleEndian(x2 >>> 12 | x3 << 13, bytes, byteOff + 8);
      Pack.intToLittleEndian(x3 >>> 19 | x4 << 7, bytes, byteOff + 12);
   }
}
