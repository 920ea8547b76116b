// Stands for Compose UI's PointerEvent (stand-in): the changes of one event.
package e0;

import java.util.List;

public final class h_2 {
   public final List<?> a;

   public h_2(List<?> changes) {
      this.a = changes;
   }
}
