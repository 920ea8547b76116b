// Stands for OkHttp's Response (g = code); hands on to okhttp3.Response.
package V1;

import java.io.Closeable;
import okhttp3.Response;

public final class v_2 implements Closeable {
   public final Response a;
   public final int g;

   public v_2(Response a) {
      this.a = a;
      this.g = a.code();
   }

   @Override
   public void close() {
      a.close();
   }
}
