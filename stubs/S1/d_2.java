// Stands for kotlinx.serialization's JsonBuilder (a explicitNulls, b ignoreUnknownKeys, c prettyPrintIndent, d classDiscriminator, e classDiscriminatorMode, f useAlternativeNames, g module); NtfyClient copies it into a S1.e_2.
package S1;

public final class d_2 {
   public boolean a;
   public boolean b;
   public String c;
   public String d;
   public a_2 e;
   public boolean f;
   public E0.c_2 g;
}
