// Stands for OkHttp's OkHttpClient.Builder (s = read timeout in ms, 0 = none); V1.q_2 hands it on to okhttp3.OkHttpClient.Builder.
package V1;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public final class p_2 {
   public int s = 10_000;

   OkHttpClient.Builder real() {
      return new OkHttpClient.Builder().readTimeout(s, TimeUnit.MILLISECONDS);
   }
}
