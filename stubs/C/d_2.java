// Stands for Compose runtime top-level functions (Updater.set, collectAsState, produceState, state factories, locals, effects); hands on to the runtime.
package C;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class d_2 {
   // Updater.set: its JVM name (set-impl) cannot be written in Java, so this is its inline body.
   public static void N(Composer composer, Object value, Function2 setter) {
      if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
         composer.updateRememberedValue(value);
         composer.apply(value, setter);
      }
   }

   public static g0_2 u(StateFlow flow, Composer composer) {
      // Passes 0 as the changed flags, so the runtime compares every argument itself, unlike
      // compiled calls that may mark arguments as static or unchanged.
      return new g0_2(SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0));
   }

   public static g0_2 G(Object initial, Object key, Function2 producer, Composer composer) {
      return new g0_2(SnapshotStateKt.produceState(initial, key, producer, composer, 0));
   }

   public static g0_2 F(Object value, SnapshotMutationPolicy policy) {
      return new g0_2(SnapshotStateKt.mutableStateOf(value, policy));
   }

   public static k0_2 E(int value) {
      return new k0_2(SnapshotIntStateKt.mutableIntStateOf(value));
   }

   public static g0_2 J(Object value, Composer composer) {
      return new g0_2(SnapshotStateKt.rememberUpdatedState(value, composer, 0));
   }

   public static CompositionContext I(Composer composer) {
      return ComposablesKt.rememberCompositionContext(composer, 0);
   }

   public static void a(ProvidedValue value, K.a_2 content, Composer composer, int changed) {
      CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
   }

   public static void d(Object key, Function1 effect, Composer composer) {
      EffectsKt.DisposableEffect(key, effect, composer, 0);
   }

   public static void g(Function0 effect, Composer composer) {
      EffectsKt.SideEffect(effect, composer, 0);
   }
}
