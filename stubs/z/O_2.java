// Stands for material3's Text; emits a stand-in text node.
package z;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

/**
 * Ignores styling arguments, unlike material3 Text, which applies them.
 */
public final class O_2 {
   public static void b(String text, O.l_2 modifier, long color, long fontSize, w0.k_2 fontWeight, w0.p_2 fontFamily, long letterSpacing,
         C0.f textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
         int changed, int changed1) {
      LayoutNode.start(composer, "Text", modifier == null ? O.i_2.a : modifier, text);
      composer.endNode();
   }
}
