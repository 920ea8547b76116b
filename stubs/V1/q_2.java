// Stands for OkHttp's OkHttpClient; it is that real client, built from a V1.p_2.
package V1;

import okhttp3.OkHttpClient;

public final class q_2 extends OkHttpClient {
   public q_2(p_2 builder) {
      super(builder.real());
   }
}
