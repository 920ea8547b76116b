// Stands for kotlinx.serialization's MissingFieldException (final there, so this extends its base kotlinx.serialization.SerializationException).
package O1;

import java.util.List;
import kotlinx.serialization.SerializationException;

public final class b_2 extends SerializationException {
   public final List<String> missingFields;

   public b_2(List<String> missingFields, String message, Throwable cause) {
      super(message, cause);
      this.missingFields = missingFields;
   }
}
