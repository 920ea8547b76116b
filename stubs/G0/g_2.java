// Stands for the dialog's id factory; hands on to java.util.UUID.randomUUID.
package G0;

import java.util.UUID;

public final class g_2 {
   public static final v1.a_2 f = UUID::randomUUID;
}
