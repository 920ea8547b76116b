// Stands for the dialog layout's measure policy; the stand-in policy is the node's kind.
package G0;

public final class i_2 {
   public static final String a = "Dialog";
}
