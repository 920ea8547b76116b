// Stands for Kotlin's ByteArray copyOfRange and plus; hands on to kotlin.collections.ArraysKt.
package i1;

import kotlin.collections.ArraysKt;

public final class j_2 {
   public static byte[] e0(int from, int to, byte[] bytes) {
      return ArraysKt.copyOfRange(bytes, from, to);
   }

   public static byte[] l0(byte[] first, byte[] second) {
      return ArraysKt.plus(first, second);
   }
}
