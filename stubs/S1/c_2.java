// Stands for kotlinx.serialization's Json.Default (a its configuration, b its module); hands on to kotlinx.serialization.json.Json.Default.
package S1;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;

public final class c_2 {
   public static final c_2 d = new c_2(Json.Default);
   public final e_2 a;
   public final E0.c_2 b;

   public c_2(Json json) {
      JsonConfiguration k = json.getConfiguration();
      a = new e_2(k.getIgnoreUnknownKeys(), k.getExplicitNulls(), k.getPrettyPrintIndent(), k.getClassDiscriminator(), k.getUseAlternativeNames(), new a_2(k.getClassDiscriminatorMode()));
      b = new E0.c_2(json.getSerializersModule());
   }
}
