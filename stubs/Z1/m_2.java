// Stands for a holder PairSession keeps and nothing reads; it only keeps its number.
package Z1;

public final class m_2 {
   public final int a;

   public m_2(int a) {
      this.a = a;
   }
}
