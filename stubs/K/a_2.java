// Stands for Compose's composable lambda; hands on to the runtime's ComposableLambda.
package K;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class a_2 implements Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit> {
   final ComposableLambda lambda;

   public a_2(int key, boolean tracked, Object block) {
      this(ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
   }

   a_2(ComposableLambda lambda) {
      this.lambda = lambda;
   }

   public void f(Composer composer, int changed) {
      lambda.invoke(composer, changed);
   }

   @Override
   public Unit invoke(Composer composer, Integer changed) {
      lambda.invoke(composer, changed);
      return Unit.INSTANCE;
   }

   @Override
   public Unit invoke(Object argument, Composer composer, Integer changed) {
      lambda.invoke(argument, composer, changed);
      return Unit.INSTANCE;
   }
}
