// Stands for Compose foundation's rounded shapes: a the circle, a(dp) rounded corners.
package u;

public final class e_2 {
   public static final e_2 a = new e_2(-50f);
   // Corner size: dp, or minus the percent of the shorter side.
   public final float corner;

   private e_2(float corner) {
      this.corner = corner;
   }

   public static e_2 a(float corner) {
      return new e_2(corner);
   }
}
