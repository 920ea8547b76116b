// Stands for Compose UI's FontFamily values: c sans-serif, d monospace.
package w0;

public final class p_2 {
   public static final p_2 c = new p_2("sans-serif"), d = new p_2("monospace");
   public final String name;

   private p_2(String name) {
      this.name = name;
   }
}
