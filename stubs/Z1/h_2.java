// Stands for OkHttp's RealCall (c = execute); hands on to okhttp3.OkHttpClient.newCall.
package Z1;

import java.io.IOException;
import okhttp3.Call;

public final class h_2 {
   public final Call a;

   public h_2(V1.q_2 client, V1.t_2 request) {
      this.a = client.newCall(request.a);
   }

   public V1.v_2 c() throws IOException {
      return new V1.v_2(a.execute());
   }
}
