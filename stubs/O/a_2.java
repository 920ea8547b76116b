// Stands for Compose UI's Alignment values (h center, m top, n center vertically, o start, p center horizontally), named only: the stand-in does not place.
package O;

public final class a_2 {
   public static final String h = "Center", m = "Top", n = "CenterVertically", o = "Start", p = "CenterHorizontally";
}
