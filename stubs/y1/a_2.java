// Stands for Compose foundation's LazyColumn (e: hands on to ZenveliaUtil.ProvideViewModel and KeyedItem) and lifecycle's LifecycleResumeEffect (f: run by ComposeView.resumed).
package y1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;
import app.zenvelia.ZenveliaUtil;
import kotlin.jvm.functions.Function1;

public final class a_2 {
   // A list node whose items the content adds; all of them are composed (the stand-in does not scroll).
   public static void e(O.l_2 modifier, Object state, Object padding, Object arrangement, Object alignment, Object fling, boolean enabled,
         Function1<Object, Object> content, Composer composer, int changed) {
      r.i_2 items = new r.i_2();
      content.invoke(items);
      LayoutNode.start(composer, "List", modifier, null);
      ZenveliaUtil.ProvideViewModel(K.f.b(-1409512539, items, composer), composer, 0);
      composer.endNode();
   }

   // Lists onResume on the view while composed; the view runs it each time it resumes.
   public static void f(Object owner, Function1<Object, Object> onResume, Composer composer, int changed) {
      ComposeView view = (ComposeView) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
      EffectsKt.DisposableEffect(view, onResume, scope -> {
         view.resumes.add(onResume);
         return (DisposableEffectResult) () -> view.resumes.remove(onResume);
      }, composer, 0);
   }
}
