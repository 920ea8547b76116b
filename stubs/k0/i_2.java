// Stands for ComposeUiNode's constructor and setters; hands on to the stand-in LayoutNode.
package k0;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class i_2 {
   public static final Function0<LayoutNode> b = LayoutNode::new;
   public static final Function2<LayoutNode, O.l_2, Unit> c = (node, modifier) -> {
      node.setModifier(modifier);
      return Unit.INSTANCE;
   };
   public static final Function2<LayoutNode, CompositionLocalMap, Unit> d = (node, locals) -> {
      node.locals = locals;
      return Unit.INSTANCE;
   };
   // The stand-in measure policy is the node's kind.
   public static final Function2<LayoutNode, Object, Unit> e = (node, policy) -> {
      node.kind = (String) policy;
      return Unit.INSTANCE;
   };
   public static final Function2<LayoutNode, Integer, Unit> f = (node, hash) -> {
      node.hash = hash;
      return Unit.INSTANCE;
   };
}
