// Stands for Compose UI's DialogProperties: whether back and a tap outside dismiss the dialog.
package G0;

public final class n_2 {
   /**
    * Fixed true, unlike DialogProperties.
    */
   public final boolean dismissOnBackPress = true;
   public final boolean dismissOnClickOutside = true;
}
