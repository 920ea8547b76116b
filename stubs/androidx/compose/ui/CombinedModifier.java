// Stands for Compose UI's CombinedModifier: two modifiers, one after the other.
package androidx.compose.ui;

public final class CombinedModifier implements O.l_2 {
   public final O.l_2 outer;
   public final O.l_2 inner;

   public CombinedModifier(O.l_2 outer, O.l_2 inner) {
      this.outer = outer;
      this.inner = inner;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof CombinedModifier && outer.equals(((CombinedModifier) other).outer) && inner.equals(((CombinedModifier) other).inner);
   }

   @Override
   public int hashCode() {
      return 31 * outer.hashCode() + inner.hashCode();
   }
}
