// Stands for Kotlin's Function1; it is that real function type, h being its invoke.
package v1;

import kotlin.jvm.functions.Function1;


public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
   Object h(Object value);

   @Override
   default Object invoke(Object value) {
      return h(value);
   }
}
