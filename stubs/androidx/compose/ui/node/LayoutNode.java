// Stands for Compose UI's LayoutNode: a plain node (kind, text, modifier, locals, children, click and pointer handlers) that prints as a line.
package androidx.compose.ui.node;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutNode {
   public static final Function2<LayoutNode, String, Unit> TEXT = (node, text) -> {
      node.text = text;
      return Unit.INSTANCE;
   };
   public final List<LayoutNode> children = new ArrayList<>();
   public LayoutNode parent;
   public String kind = "Layout";
   public String text;
   public O.l_2 modifier;
   public CompositionLocalMap locals;
   public int hash;
   public Function0<Object> click;
   public SuspendPointerInputElement pointer;

   // Emits a node of this kind showing the text; the caller composes its children and ends it with endNode.
   public static void start(Composer composer, String kind, O.l_2 modifier, String text) {
      O.l_2 materialized = O.m_2.b(composer, modifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(k0.i_2.b);
      } else {
         composer.useNode();
      }
      C.d_2.N(composer, kind, k0.i_2.e);
      C.d_2.N(composer, materialized, k0.i_2.c);
      C.d_2.N(composer, text, TEXT);
   }

   // Takes the click and pointer handlers from the modifier's elements.
   public void setModifier(O.l_2 modifier) {
      this.modifier = modifier;
      SuspendPointerInputElement old = pointer;
      click = null;
      pointer = null;
      take(modifier);
      // An equal element is the same input: the node keeps the old one with its running handler.
      if (old != null && old.equals(pointer)) {
         pointer = old;
      } else if (old != null) {
         old.cancel();
      }
   }

   // A node leaving the screen stops the pointer handlers of its subtree.
   public void detach() {
      if (pointer != null) {
         pointer.cancel();
      }
      for (LayoutNode child : children) {
         child.detach();
      }
   }

   private void take(O.l_2 element) {
      if (element instanceof CombinedModifier) {
         take(((CombinedModifier) element).outer);
         take(((CombinedModifier) element).inner);
      } else if (element instanceof n.v_2) {
         click = ((n.v_2) element).a;
      } else if (element instanceof SuspendPointerInputElement) {
         pointer = (SuspendPointerInputElement) element;
      }
   }

   // The first node (depth first) showing exactly this text, or null.
   public LayoutNode find(String text) {
      if (text.equals(this.text)) {
         return this;
      }
      for (LayoutNode child : children) {
         LayoutNode found = child.find(text);
         if (found != null) {
            return found;
         }
      }
      return null;
   }

   // One line per node: kind, "text", [click] and [press] markers; spacers are left out.
   public void render(StringBuilder out, String indent) {
      if (kind.equals("Spacer")) {
         return;
      }
      out.append(indent).append(kind);
      if (text != null) {
         out.append(" \"").append(text).append('"');
      }
      out.append(click != null ? " [click]" : "").append(pointer != null ? " [press]" : "").append('\n');
      for (LayoutNode child : children) {
         child.render(out, indent + "  ");
      }
   }
}
