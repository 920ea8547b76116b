// Stands for Kotlin's SuspendLambda; it extends that real class: f invoke, j create, l its body, e its context.
package o1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements m1.c_2<Object> {
   public final CoroutineContext e;

   protected i_2(int arity, m1.c_2 completion) {
      super(arity, completion);
      this.e = completion == null ? null : completion.getContext();
   }

   public abstract Object f(Object receiver, Object completion);

   public abstract m1.c_2 j(Object receiver, m1.c_2 completion);

   public abstract Object l(Object result);

   @Override
   public Continuation<kotlin.Unit> create(Object receiver, Continuation<?> completion) {
      return j(receiver, m1.c_2.of((Continuation<Object>) completion));
   }

   @Override
   protected Object invokeSuspend(Object result) {
      return l(result);
   }
}
