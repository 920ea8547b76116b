// Stands for Compose UI's LayoutDirection.
package D0;

public enum j_2 {
   Ltr, Rtl
}
