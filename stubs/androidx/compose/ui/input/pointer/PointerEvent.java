// Stands for Compose UI's PointerEvent (stand-in): the changes of one event.
package androidx.compose.ui.input.pointer;

import java.util.List;

public final class PointerEvent {
   public final List<?> changes;

   public PointerEvent(List<?> changes) {
      this.changes = changes;
   }
}
