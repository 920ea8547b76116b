// Stands for Kotlin's listOf(vararg); hands on to kotlin.collections.CollectionsKt.
package i1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class l_2 {
   public static List d0(Object... items) {
      return CollectionsKt.listOf(items);
   }
}
