// Stands for OkHttp's Request.Builder (i url, h method and body, c build); hands on to okhttp3.Request.Builder.
package V1;

import okhttp3.Request;

public final class s_2 {
   public final Request.Builder a;

   public s_2(int unused) {
      a = new Request.Builder();
   }

   public s_2 i(String url) {
      a.url(url);
      return this;
   }

   public s_2 h(String method, M.x_2 body) {
      a.method(method, body.body);
      return this;
   }

   public t_2 c() {
      return new t_2(a.build());
   }
}
