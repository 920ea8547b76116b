// Stands for Okio's ByteString; hands on to okio.ByteString.
package i2;

public final class i_2 {
   private final okio.ByteString bytes;

   public i_2(okio.ByteString bytes) {
      this.bytes = bytes;
   }

   public int a() {
      return bytes.size();
   }

   public byte d(int i) {
      return bytes.getByte(i);
   }
}
