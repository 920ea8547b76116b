// Stands for a Kotlin suspend lambda that runs a block on its receiver; it extends Kotlin's SuspendLambda.
package o;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class G_2 extends SuspendLambda implements Function2<Object, Object, Object> {
   private final CoroutineContext context;
   private final Function2<Object, Object, Object> block;
   private Object receiver;

   public G_2(CoroutineContext context, Function2<Object, Object, Object> block, Continuation<Object> completion) {
      super(2, completion);
      this.context = context;
      this.block = block;
   }

   @Override
   public Object invoke(Object receiver, Object completion) {
      return ((G_2) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Continuation create(Object receiver, Continuation completion) {
      G_2 lambda = new G_2(context, block, completion);
      lambda.receiver = receiver;
      return lambda;
   }

   // The block runs with this lambda's completion, so its result or failure goes straight there.
   @Override
   protected Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return block.invoke(receiver, getCompletion());
   }
}
