// Stands for OkHttp's String.toMediaType(); hands on to okhttp3.MediaType.get.
package d2;

import okhttp3.MediaType;

public final class d_2 {
   public static V1.o_2 v(String text) {
      return new V1.o_2(MediaType.get(text));
   }
}
