// Stands for Compose foundation's Arrangement values (a start, c top, d center), named only: the stand-in does not place.
package q;

public final class g_2 {
   public static final String a = "Start", c = "Top", d = "Center";
}
