// Stands for Compose UI's UiApplier; hands on to the runtime's AbstractApplier over stand-in LayoutNodes.
package androidx.compose.ui.node;

import androidx.compose.runtime.AbstractApplier;

public final class UiApplier extends AbstractApplier<LayoutNode> {
   public UiApplier(LayoutNode root) {
      super(root);
   }

   @Override
   public void insertTopDown(int index, LayoutNode node) {
      getCurrent().children.add(index, node);
   }

   @Override
   public void insertBottomUp(int index, LayoutNode node) {
      node.parent = getCurrent();
   }

   @Override
   public void remove(int index, int count) {
      for (int i = index; i < index + count; i++) {
         getCurrent().children.get(i).detach();
      }
      remove(getCurrent().children, index, count);
   }

   @Override
   public void move(int from, int to, int count) {
      move(getCurrent().children, from, to, count);
   }

   @Override
   protected void onClear() {
      getRoot().children.clear();
   }
}
