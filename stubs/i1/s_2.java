// Stands for Kotlin's EmptyList; hands on to kotlin.collections.CollectionsKt.emptyList.
package i1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class s_2 {
   public static final List d = CollectionsKt.emptyList();
}
