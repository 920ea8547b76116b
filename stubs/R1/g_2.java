// Stands for ContactsScreen's resume effect: counts one more, which reloads the contacts.
package R1;

import kotlin.jvm.functions.Function1;

public final class g_2 implements Function1<Object, Object> {
   private final C.k0_2 count;

   public g_2(int kind, C.k0_2 count) {
      this.count = count;
   }

   @Override
   public Object invoke(Object scope) {
      count.h(count.g() + 1);
      return kotlin.Unit.INSTANCE;
   }
}
