// Stands for kotlinx.serialization's Json made from a configuration and module; hands on to a real kotlinx.serialization.json.Json.
package S1;

import kotlin.Unit;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class g_2 {
   public final Json a;

   public g_2(e_2 k, E0.c_2 module) {
      a = JsonKt.Json(Json.Default, builder -> {
         builder.setIgnoreUnknownKeys(k.b);
         builder.setExplicitNulls(k.c);
         builder.setUseAlternativeNames(k.d);
         builder.setPrettyPrintIndent((String) k.e);
         builder.setClassDiscriminator((String) k.f);
         builder.setClassDiscriminatorMode(((a_2) k.g).a);
         builder.setSerializersModule(module.a);
         return Unit.INSTANCE;
      });
   }

   public <T> T decodeFromString(DeserializationStrategy<T> deserializer, String text) {
      return a.decodeFromString(deserializer, text);
   }
}
