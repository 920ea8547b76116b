// Stands for kotlinx.serialization's ClassDiscriminatorMode; hands on to kotlinx.serialization.json.ClassDiscriminatorMode.
package S1;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public final class a_2 {
   public final ClassDiscriminatorMode a;

   public a_2(ClassDiscriminatorMode a) {
      this.a = a;
   }
}
