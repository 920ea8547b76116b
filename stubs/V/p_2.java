// Stands for Compose UI's Color: an ARGB colour.
package V;

public final class p_2 {
   public final long argb;

   public p_2(long argb) {
      this.argb = argb;
   }
}
