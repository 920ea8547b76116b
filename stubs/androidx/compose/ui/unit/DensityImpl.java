// Stands for Compose UI's Density made from pixels per dp and the font scale.
package androidx.compose.ui.unit;

public final class DensityImpl implements Density {
   public final float density;
   public final float fontScale;

   public DensityImpl(float density, float fontScale) {
      this.density = density;
      this.fontScale = fontScale;
   }
}
