// Stands for material3's ButtonDefaults.buttonColors: the container and content colours.
package z;

import androidx.compose.runtime.Composer;

/**
 * Unlike material3, keeps no disabled colours.
 */
public final class l_2 {
   public final long container;
   public final long content;

   private l_2(long container, long content) {
      this.container = container;
      this.content = content;
   }

   public static l_2 a(long container, long content, Composer composer) {
      return new l_2(container, content);
   }
}
