// Stands for OkHttp's Request; hands on to okhttp3.Request.
package V1;

import okhttp3.Request;

public final class t_2 {
   public final Request a;

   public t_2(Request a) {
      this.a = a;
   }
}
