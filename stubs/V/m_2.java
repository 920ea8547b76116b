// Stands for Compose UI's RectangleShape.
package V;

public final class m_2 {
   public static final m_2 a = new m_2();
}
