// Stands for Compose UI's ComposeView: an Android View that owns a Recomposer on the main thread and a Composition of stand-in LayoutNodes; hands on to the runtime.
package androidx.compose.ui.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.UiApplier;
import androidx.compose.ui.unit.DensityImpl;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public class ComposeView extends View {
   private static final AtomicBoolean applyPending = new AtomicBoolean();

   static {
      // A state written outside a composition is announced to the recomposers on the main thread, once per batch.
      Snapshot.Companion.registerGlobalWriteObserver(state -> {
         if (applyPending.compareAndSet(false, true)) {
            new Handler(Looper.getMainLooper()).post(() -> {
               applyPending.set(false);
               Snapshot.Companion.sendApplyNotifications();
            });
         }
         return Unit.INSTANCE;
      });
   }

   // The content (m), created on attach (o, kept for the dialog code), the parent context (g).
   public final C.g0_2 m = C.d_2.F(null, C.b0_2.i);
   public boolean o;
   public CompositionContext g;
   public final List<G0.p_2> dialogs = new ArrayList<>();
   public final List<Function1<Object, Object>> resumes = new ArrayList<>();
   private final LayoutNode root = new LayoutNode();
   private Composition composition;
   private Recomposer recomposer;
   private BroadcastFrameClock clock;
   // A child view provides only itself as the view; the rest comes from its parent.
   private ProvidedValue<?>[] locals = {AndroidCompositionLocals_androidKt.getLocalView().provides(this)};

   public ComposeView(Context context) {
      super(context);
   }

   public void setParentCompositionContext(CompositionContext parent) {
      g = parent;
   }

   public void setContent(Function2<Composer, Integer, Unit> content) {
      m.setValue(content);
      if (composition == null) {
         c();
      }
   }

   // Creates the composition: under the parent context, or else under a recomposer of its own driven by frames on the main looper.
   public void c() {
      if (g == null) {
         clock = new BroadcastFrameClock(() -> {
            new Handler(Looper.getMainLooper()).post(() -> clock.sendFrame(System.nanoTime()));
            return Unit.INSTANCE;
         });
         CoroutineContext context = Dispatchers.getMain().plus(clock);
         recomposer = new Recomposer(context);
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
               (scope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
         g = recomposer;
         locals = new ProvidedValue<?>[] {locals[0], AndroidCompositionLocals_androidKt.getLocalContext().provides(getContext()),
               CompositionLocalsKt.getLocalDensity().provides(new DensityImpl(getResources().getDisplayMetrics().density, getResources().getConfiguration().fontScale)),
               CompositionLocalsKt.getLocalLayoutDirection().provides(getLayoutDirection() == LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr),
               SaveableStateRegistryKt.getLocalSaveableStateRegistry().provides(SaveableStateRegistryKt.SaveableStateRegistry(
                     Collections.emptyMap(), value -> true))};
      }
      composition = CompositionKt.Composition(new UiApplier(root), g);
      composition.setContent(new K.a_2(-1531328466, true, (Function2<Composer, Integer, Unit>) this::compose));
   }

   // The content under the locals the code consumes.
   private Unit compose(Composer composer, int changed) {
      CompositionLocalKt.CompositionLocalProvider(locals, (Function2<Composer, Integer, Unit>) m.getValue(), composer, 0);
      return Unit.INSTANCE;
   }

   public void dispose() {
      composition.dispose();
      if (recomposer != null) {
         recomposer.cancel();
      }
   }

   // The screen: one line per node, each open dialog's nodes after it.
   public String render() {
      StringBuilder out = new StringBuilder();
      for (LayoutNode node : root.children) {
         node.render(out, "");
      }
      for (G0.p_2 dialog : dialogs) {
         out.append(dialog.j.render());
      }
      return out.toString();
   }

   // Runs the click handler of the node showing the text, or of its nearest clickable ancestor.
   public void tap(String text) {
      LayoutNode node = find(text);
      while (node.click == null) {
         node = parentOf(node, text);
      }
      node.click.invoke();
   }

   // Presses and releases the nearest node with a pointer input at or above the text.
   public void press(String text) {
      pointer(text).send(true);
   }

   public void release(String text) {
      pointer(text).send(false);
   }

   // Runs the resume effects of the composition, as the activity resumes.
   public void resumed() {
      for (Function1<Object, Object> effect : new ArrayList<>(resumes)) {
         effect.invoke(this);
      }
   }

   private androidx.compose.ui.input.pointer.SuspendPointerInputElement pointer(String text) {
      LayoutNode node = find(text);
      while (node.pointer == null) {
         node = parentOf(node, text);
      }
      return node.pointer;
   }

   private LayoutNode parentOf(LayoutNode node, String text) {
      if (node.parent == null) {
         throw new IllegalArgumentException("Nothing to tap at \"" + text + "\"");
      }
      return node.parent;
   }

   private LayoutNode find(String text) {
      LayoutNode node = root.find(text);
      for (int i = 0; node == null && i < dialogs.size(); i++) {
         node = dialogs.get(i).j.root.find(text);
      }
      if (node == null) {
         throw new IllegalArgumentException("\"" + text + "\" is not on the screen:\n" + render());
      }
      return node;
   }
}
