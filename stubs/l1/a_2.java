// Stands for the thread of Kotlin's thread(); runs its block on java.lang.Thread.
package l1;

public final class a_2 extends Thread {
   public a_2(v1.a_2 block) {
      super(block::invoke);
   }
}
