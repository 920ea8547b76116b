// Stands for OkHttp Cookie's date patterns; hands on to java.util.regex.Pattern.
package V1;

import java.util.regex.Pattern;

public final class i_2 {
   public static final Pattern j = Pattern.compile("(\\d{2,4})[^\\d]*");
   // Each name sits at 5 + 4 * (month - 1), so indexOf(name) / 4 is the month: jan 1 ... dec 12.
   public static final Pattern k = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
   public static final Pattern l = Pattern.compile("(\\d{1,2})[^\\d]*");
   public static final Pattern m = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");

   private i_2() {
   }
}
