// Stands for Kotlin's closeFinally (the end of use {}); hands on to Closeable.close and ZenveliaUtil.addSuppressedCompat.
package t1;

import app.zenvelia.ZenveliaUtil;
import java.io.Closeable;
import java.io.IOException;

public final class a_2 {
   public static void b(Closeable closeable, Throwable error) throws IOException {
      if (error == null) {
         closeable.close();
         return;
      }
      try {
         closeable.close();
      } catch (Throwable closeError) {
         ZenveliaUtil.addSuppressedCompat(error, closeError);
      }
   }
}
