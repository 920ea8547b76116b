// Stands for Compose foundation's LayoutWeightElement: the weight of a row or column child.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement implements O.l_2 {
   public final float weight;
   public final boolean fill;

   public LayoutWeightElement(float weight, boolean fill) {
      this.weight = weight;
      this.fill = fill;
   }
}
