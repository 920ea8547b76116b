// Stands for Kotlin's Function2; it is that real function type, f being its invoke.
package v1;

import kotlin.jvm.functions.Function2;


public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
   Object f(Object first, Object second);

   @Override
   default Object invoke(Object first, Object second) {
      return f(first, second);
   }
}
