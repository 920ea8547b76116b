package app.network;

import app.zenvelia.ZenveliaUtil;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

public final class NtfyClient {
   public static final NtfyClientCompanion Companion = new NtfyClientCompanion();
   public static final V1.o_2 textMediaType;
   public static final S1.g_2 json;
   public static final OkHttpClient httpClient;
   public final String baseUrl;
   public final OkHttpClient http;

   static {
      Pattern mediaTypePattern = V1.o_2.c;
      textMediaType = d2.d_2.v("text/plain; charset=utf-8");
      S1.c_2 defaultJson = S1.c_2.d;
      ZenveliaUtil.throwIfNull(defaultJson, "from");
      S1.d_2 builder = new S1.d_2();
      S1.e_2 defaults = defaultJson.a;
      builder.a = defaults.c;
      builder.b = defaults.b;
      String indent = builder.c = (String)defaults.e;
      builder.d = (String)defaults.f;
      builder.e = (S1.a_2)defaults.g;
      builder.f = defaults.d;
      builder.g = defaultJson.b;
      builder.b = true;
      // The copied indent must still equal the default four spaces, otherwise class initialisation
      // fails.
      if (!Intrinsics.areEqual(indent, "    ")) {
         throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
      }
      boolean flagB = builder.b;
      S1.a_2 modeE = builder.e;
      boolean flagA = builder.a;
      String textC = builder.c;
      String textD = builder.d;
      boolean flagF = builder.f;
      S1.e_2 configuration = new S1.e_2(flagB, flagA, textC, textD, flagF, modeE);
      E0.c_2 module = builder.g;
      ZenveliaUtil.throwIfNull(module, "module");
      json = new S1.g_2(configuration, module);
      V1.p_2 clientBuilder = new V1.p_2();
      TimeUnit unit = TimeUnit.MILLISECONDS;
      ZenveliaUtil.throwIfNull(unit, "unit");
      byte[] emptyBytes = W1.b_2.a_3;
      // The timeout is zero milliseconds. Anything above Integer.MAX_VALUE is rejected before the
      // int cast.
      long timeoutMillis = unit.toMillis(0L);
      if (timeoutMillis > 2147483647L) {
         throw new IllegalArgumentException("timeout too large.");
      }
      clientBuilder.s = (int)timeoutMillis;
      // One HTTP client is shared by every NtfyClient instance.
      httpClient = new V1.q_2(clientBuilder);
   }

   public NtfyClient() {
      ZenveliaUtil.throwIfNull(httpClient, "http");
      // Topics are appended after a "/" to this base URL: the setting ntfy.url, else the public server.
      this.baseUrl = System.getProperty("ntfy.url", "https://ntfy.sh");
      this.http = httpClient;
   }
}
