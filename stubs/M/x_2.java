// Stands for two OkHttp classes told apart by the last number: 2 a RequestBody (hands on to okhttp3.RequestBody.create), 3 a StatusLine (protocol, code, message).
package M;

import okhttp3.RequestBody;

public final class x_2 {
   public final RequestBody body;
   public final okhttp3.Protocol protocol;
   public final int code;
   public final String message;

   public x_2(V1.o_2 mediaType, int length, byte[] bytes, int kind) {
      this.body = RequestBody.Companion.create(bytes, mediaType == null ? null : mediaType.a, 0, length);
      this.protocol = null;
      this.code = 0;
      this.message = null;
   }

   public x_2(okhttp3.Protocol protocol, int code, String message, int kind) {
      this.body = null;
      this.protocol = protocol;
      this.code = code;
      this.message = message;
   }
}
