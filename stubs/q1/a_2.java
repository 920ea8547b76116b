// Stands for Kotlin's ReflectThrowable: the reflective Throwable.addSuppressed, or null.
package q1;

import java.lang.reflect.Method;

public final class a_2 {
   public static final Method a = find();

   private a_2() {
   }

   private static Method find() {
      try {
         return Throwable.class.getMethod("addSuppressed", Throwable.class);
      } catch (Throwable e) {
         return null;
      }
   }
}
