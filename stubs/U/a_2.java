// Stands for Compose's Size: width b and height c of a size packed by ZenveliaUtil.packTwoFloats.
package U;

public final class a_2 {
   private a_2() {
   }

   public static float b(long size) {
      return Float.intBitsToFloat((int) (size >> 32));
   }

   public static float c(long size) {
      return Float.intBitsToFloat((int) size);
   }
}
