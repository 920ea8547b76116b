// Stands for Okio's Buffer (e = size); hands on to okio.Buffer.
package i2;

public final class f {
   public final okio.Buffer buffer = new okio.Buffer();
   public long e;

   public f w(int i) {
      buffer.writeInt(i);
      e = buffer.size();
      return this;
   }

   public long s(f source) {
      long n = source.buffer.size();
      buffer.write(source.buffer, n);
      source.e = 0;
      e = buffer.size();
      return n;
   }
}
