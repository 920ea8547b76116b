// Stands for Kotlin's Intrinsics (areEqual and the not-null checks); hands on to kotlin.jvm.internal.Intrinsics and ZenveliaUtil.throwIfNull.
package w1;

import app.zenvelia.ZenveliaUtil;
import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
   public static boolean a(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   public static void d(Object value, String expression) {
      ZenveliaUtil.throwIfNull(value, expression);
   }

   public static void e(Object value, String parameter) {
      ZenveliaUtil.throwIfNull(value, parameter);
   }
}
