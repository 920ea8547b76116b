// Stands for Kotlin's String.equals(ignoreCase = true) and startsWith; hands on to kotlin.text.StringsKt.
package E1;

import kotlin.text.StringsKt;

public final class l_2 {
   public static boolean K(String first, String second) {
      return StringsKt.equals(first, second, true);
   }

   public static boolean O(String text, String prefix, boolean ignoreCase) {
      return StringsKt.startsWith(text, prefix, ignoreCase);
   }
}
