// Stands for Compose foundation's Box measure policy; the stand-in policy is the node's kind.
package q;

public final class h_2 {
   public static Object c(Object alignment, boolean propagateMinConstraints) {
      return "Box";
   }
}
