// Stands for the dialog's id factory; hands on to java.util.UUID.randomUUID.
package G0;

import java.util.UUID;
import kotlin.jvm.functions.Function0;

public final class g_2 {
   public static final Function0<Object> f = UUID::randomUUID;
}
