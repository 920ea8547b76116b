// Stands for Kotlin's generateSequence, mapNotNull and firstOrNull; hands on to kotlin.sequences.SequencesKt.
package D1;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k_2 {
   private k_2() {
   }

   public static Sequence<Object> O(Object seed, Function1<Object, Object> next) {
      return SequencesKt.generateSequence(seed, next);
   }

   public static Sequence<Object> P(Sequence<Object> seq, Function1<Object, Object> f) {
      return SequencesKt.mapNotNull(seq, f);
   }

   public static Object N(Sequence<Object> seq) {
      return SequencesKt.firstOrNull(seq);
   }
}
