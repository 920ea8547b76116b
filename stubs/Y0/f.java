// Stands for AndroidX's ViewTreeSavedStateRegistryOwner lookups: f a view's parent view, g its owner tag.
package Y0;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class f {
   // The view tag that holds a view's owner.
   public static final int OWNER_TAG = 2131034182;

   public static final Function1<Object, Object> f = view -> ((View) view).getParent() instanceof View ? ((View) view).getParent() : null;

   public static final Function1<Object, Object> g = view -> ((View) view).getTag(OWNER_TAG) instanceof e_2 ? ((View) view).getTag(OWNER_TAG) : null;

   private f() {
   }
}
