// Stands for Compose UI's Density (stand-in); nothing here calls its members, so it declares none.
package androidx.compose.ui.unit;

public interface Density {
}
