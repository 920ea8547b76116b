// Stands for Compose's InsetsValues (left, top, right, bottom).
package q;

public final class x_2 {
   private final int left;
   private final int top;
   private final int right;
   private final int bottom;

   public x_2(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public String toString() {
      return "InsetsValues(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
   }
}
