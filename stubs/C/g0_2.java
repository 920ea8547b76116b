// Stands for Compose's State and MutableState as the code reads them; hands on to a runtime state.
package C;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class g0_2 {
   private final State state;

   public g0_2(State state) {
      this.state = state;
   }

   public Object getValue() {
      return state.getValue();
   }

   /**
    * Throws ClassCastException if the wrapped State is not a MutableState.
    */
   public void setValue(Object value) {
      ((MutableState) state).setValue(value);
   }

   // Two holders of one runtime state are equal, so the composer sees no change between recompositions.
   @Override
   public boolean equals(Object other) {
      return other instanceof g0_2 && ((g0_2) other).state == state;
   }

   @Override
   public int hashCode() {
      return state.hashCode();
   }
}
