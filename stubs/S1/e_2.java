// Stands for kotlinx.serialization's JsonConfiguration (b ignoreUnknownKeys, c explicitNulls, d useAlternativeNames, e prettyPrintIndent, f classDiscriminator, g classDiscriminatorMode); S1.g_2 hands it on to a real JsonBuilder.
package S1;

public final class e_2 {
   public final boolean b;
   public final boolean c;
   public final boolean d;
   public final Object e;
   public final Object f;
   public final Object g;

   public e_2(boolean b, boolean c, String e, String f, boolean d, a_2 g) {
      this.b = b;
      this.c = c;
      this.d = d;
      this.e = e;
      this.f = f;
      this.g = g;
   }
}
