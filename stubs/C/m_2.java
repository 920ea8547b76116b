// Stands for Composer.Empty; hands on to the runtime's.
package C;

import androidx.compose.runtime.Composer;

public final class m_2 {
   public static final Object a = Composer.Companion.getEmpty();
}
