// Stands for OkHttp's MediaType (c its parameter pattern, b its parameter names and values); hands on to okhttp3.MediaType, reading those two private members from it.
package V1;

import java.lang.reflect.Field;
import java.util.regex.Pattern;
import okhttp3.MediaType;

public final class o_2 {
   public static final Pattern c = (Pattern) read(null, "PARAMETER");
   public final MediaType a;
   public final String[] b;

   public o_2(MediaType a) {
      this.a = a;
      this.b = (String[]) read(a, "parameterNamesAndValues");
   }

   private static Object read(Object owner, String name) {
      try {
         Field field = MediaType.class.getDeclaredField(name);
         field.setAccessible(true);
         return field.get(owner);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   @Override
   public String toString() {
      return a.toString();
   }
}
