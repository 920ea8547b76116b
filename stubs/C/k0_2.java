// Stands for Compose's MutableIntState; hands on to the runtime's.
package C;

import androidx.compose.runtime.MutableIntState;

public final class k0_2 {
   private final MutableIntState state;

   public k0_2(MutableIntState state) {
      this.state = state;
   }

   public int g() {
      return state.getIntValue();
   }

   public void h(int value) {
      state.setIntValue(value);
   }
}
