// Stands for Kotlin's CharSequence.indexOf (mask 6: default start, case-sensitive); hands on to kotlin.text.StringsKt.
package E1;

import kotlin.text.StringsKt;

public final class e_2 {
   private e_2() {
   }

   public static int T(CharSequence text, char c, int start, int mask) {
      return StringsKt.indexOf(text, c, start, false);
   }

   public static int U(CharSequence text, String word, int start, int mask) {
      return StringsKt.indexOf(text, word, start, false);
   }
}
