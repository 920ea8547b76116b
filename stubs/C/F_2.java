// Stands for the pointer handler's cancellation callback; hands on to the handler's pending wait (kotlinx CancellableContinuation.cancel).
package C;

import app.pointer.GestureScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class F_2 implements Function1<Throwable, Unit> {
   private final GestureScope handler;

   public F_2(int kind, GestureScope handler) {
      this.handler = handler;
   }

   // Cancels the pass the handler is waiting for, as the gesture's caller was cancelled.
   @Override
   public Unit invoke(Throwable cause) {
      CancellableContinuation<Object> wait = handler.getPendingResume();
      handler.setPendingResume(null);
      if (wait != null) {
         wait.cancel(cause);
      }
      return Unit.INSTANCE;
   }
}
