// Stands for Compose UI's FontWeight values: g medium, h semi-bold, i bold.
package w0;

public final class k_2 {
   public static final k_2 g = new k_2(500), h = new k_2(600), i = new k_2(700);
   public final int weight;

   private k_2(int weight) {
      this.weight = weight;
   }
}
