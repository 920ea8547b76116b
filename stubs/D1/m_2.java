// Stands for a Kotlin lambda that opens this app's page in the system settings; hands on to Android's settings activity.
package D1;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import kotlin.jvm.functions.Function0;

public final class m_2 implements Function0<Object> {
   private final Context context;

   // kind 5 is the only lambda of this class that callers make.
   public m_2(int kind, Context context) {
      this.context = context;
   }

   @Override
   public Object invoke() {
      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
      context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      return kotlin.Unit.INSTANCE;
   }
}
