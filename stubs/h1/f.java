// Stands for Kotlin's Pair (d first, e second); kotlin.Pair is final, so this holds the two values itself.
package h1;

public final class f {
   public final Object d;
   public final Object e;

   public f(Object d, Object e) {
      this.d = d;
      this.e = e;
   }
}
