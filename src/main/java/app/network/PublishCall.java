package app.network;

import M.x_2;

import app.zenvelia.ZenveliaUtil;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.regex.Pattern;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts body to the topic path under the client's base URL and completes only on a 2xx status.
 */
public final class PublishCall extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NtfyClient client;
   public final String topic;
   public final String body;

   public PublishCall(NtfyClient client, String topic, String body, Continuation completion) {
      super(2, completion);
      this.client = client;
      this.topic = topic;
      this.body = body;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs a fresh copy bound to the given completion; the scope argument is not otherwise used.
      PublishCall call = (PublishCall)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      call.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      String topic = this.topic;
      String body = this.body;
      // Each invocation gets its own instance carrying the same client, topic and body.
      return new PublishCall(this.client, topic, body, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         Request.Builder requestBuilder = new Request.Builder();
         NtfyClient client = this.client;
         requestBuilder.url(client.baseUrl + "/" + this.topic);
         V1.o_2 mediaType = NtfyClient.textMediaType;
         String body = this.body;
         ZenveliaUtil.throwIfNull(body, "<this>");
         Charset charset = Charsets.UTF_8;
         if (mediaType != null) {
            Pattern mediaTypePattern = V1.o_2.c;
            String[] parameters = mediaType.b;
            // Media type parameters alternate name and value, so only even indices are compared
            // against "charset".
            int lastNameIndex = app.zenvelia.ZenveliaUtil.nearestStepValue(0, parameters.length - 1, 2);
            String charsetName;
            search: {
               if (lastNameIndex >= 0) {
                  int index = 0;
                  while (true) {
                     if (StringsKt.equals(parameters[index], "charset", true)) {
                        charsetName = parameters[index + 1];
                        break search;
                     }
                     if (index == lastNameIndex) {
                        break;
                     }
                     index += 2;
                  }
               }
               charsetName = null;
            }
            if (charsetName != null) {
               try {
                  // A malformed or unsupported name throws IllegalArgumentException and is treated
                  // like no charset.
                  charset = Charset.forName(charsetName);
               } catch (IllegalArgumentException e) {
                  charset = null;
               }
            } else {
               charset = null;
            }
            // Unknown or missing charset: fall back to UTF-8 and say so in the media type
            if (charset == null) {
               charset = Charsets.UTF_8;
               Pattern parsePattern = V1.o_2.c;
               String withCharset = mediaType + "; charset=utf-8";
               ZenveliaUtil.throwIfNull(withCharset, "<this>");
               // If the rebuilt media type fails to parse, the request goes out with no media
               // type, but the body is still UTF-8.
               mediaType = null;
               try {
                  mediaType = d2.d_2.v(withCharset);
               } catch (IllegalArgumentException e) {
               }
            }
         }
         byte[] bytes = body.getBytes(charset);
         ZenveliaUtil.throwIfNull(bytes, "this as java.lang.String).getBytes(charset)");
         int length = bytes.length;
         W1.b_2.b(bytes.length, 0, length);
         requestBuilder.method("POST", new x_2(mediaType, length, bytes, 2).body);
         Request request = requestBuilder.build();
         Response response = client.http.newCall(request).execute();
         int code = response.code();
         // Any status outside 200..299 becomes an IOException that names the code.
         if (200 <= code && code < 300) {
            response.close();
            return Unit.INSTANCE;
         }
         IOException error = new IOException("ntfy.sh refused the message: HTTP " + code);
         t1.a_2.b(response, error);
         throw error;
      } catch (Throwable thrown) {
         // Lets the IOException and other checked exceptions leave invokeSuspend unchanged, although it does
         // not declare them.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // With erasure the cast is unchecked, so the original throwable is rethrown as is.
      throw (T) thrown;
   }
}
