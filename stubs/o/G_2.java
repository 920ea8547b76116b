// Stands for a Kotlin suspend lambda that runs a block on its receiver; it extends the o1.i_2 suspend lambda.
package o;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

public final class G_2 extends o1.i_2 implements v1.e_2 {
   private final CoroutineContext context;
   private final v1.e_2 block;
   private Object receiver;

   public G_2(CoroutineContext context, v1.e_2 block, m1.c_2 completion) {
      super(2, completion);
      this.context = context;
      this.block = block;
   }

   @Override
   public Object f(Object receiver, Object completion) {
      return ((G_2) j(receiver, m1.c_2.of((kotlin.coroutines.Continuation) completion))).l(kotlin.Unit.INSTANCE);
   }

   @Override
   public m1.c_2 j(Object receiver, m1.c_2 completion) {
      G_2 lambda = new G_2(context, block, completion);
      lambda.receiver = receiver;
      return lambda;
   }

   // The block runs with this lambda's completion, so its result or failure goes straight there.
   @Override
   public Object l(Object result) {
      ResultKt.throwOnFailure(result);
      return block.f(receiver, getCompletion());
   }
}
