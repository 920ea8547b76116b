// Stands for OkHttp's internal Util (a_3 empty bytes, b offset/count check, d UTC); hands on to okhttp3.internal.Util.
package W1;

import java.util.TimeZone;
import okhttp3.internal.Util;

public final class b_2 {
   public static final byte[] a_3 = Util.EMPTY_BYTE_ARRAY;
   public static final TimeZone d = Util.UTC;

   public static void b(long size, long offset, long count) {
      Util.checkOffsetAndCount(size, offset, count);
   }
}
