// Stands for Kotlin's Unit: a one-instance class of its own.
package h1;

public final class m_2 {
   public static final m_2 a = new m_2();

   private m_2() {
   }

   @Override
   public String toString() {
      return "kotlin.Unit";
   }
}
