// Stands for Kotlin's joinToString (mask bits: 1 separator, 2 prefix, 4 postfix, 32 transform defaulted) and sortedWith; hands on to ZenveliaUtil.appendElement and kotlin.collections.CollectionsKt.
package i1;

import app.zenvelia.ZenveliaUtil;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {
   public static String p0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<Object, Object> transform, int mask) {
      StringBuilder builder = new StringBuilder((mask & 2) != 0 ? "" : prefix);
      int count = 0;
      try {
         for (Object item : items) {
            if (count++ > 0) {
               builder.append((mask & 1) != 0 ? ", " : separator);
            }
            ZenveliaUtil.appendElement(builder, item, (mask & 32) != 0 ? null : transform);
         }
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
      return builder.append((mask & 4) != 0 ? "" : postfix).toString();
   }

   public static List u0(Iterable items, Comparator comparator) {
      return CollectionsKt.sortedWith(items, comparator);
   }
}
