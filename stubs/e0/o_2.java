// Stands for Compose UI's PointerInputChange (stand-in): whether its pointer is pressed.
package e0;

public final class o_2 {
   public final boolean d;

   public o_2(boolean pressed) {
      this.d = pressed;
   }
}
