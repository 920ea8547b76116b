// Stands for Compose UI's TextAlign (3 = center).
package C0;

public final class f {
   public final int value;

   public f(int value) {
      this.value = value;
   }
}
