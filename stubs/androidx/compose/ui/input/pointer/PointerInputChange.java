// Stands for Compose UI's PointerInputChange (stand-in): whether its pointer is pressed.
package androidx.compose.ui.input.pointer;

public final class PointerInputChange {
   public final boolean pressed;

   public PointerInputChange(boolean pressed) {
      this.pressed = pressed;
   }
}
