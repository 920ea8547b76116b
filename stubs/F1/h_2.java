// Stands for kotlinx.coroutines' CancellableContinuationImpl; it extends that real class (public in bytecode).
package F1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class h_2 extends CancellableContinuationImpl<Object> {
   public h_2(int resumeMode, Continuation<Object> delegate) {
      super(delegate, resumeMode);
   }

   public void r() {
      initCancellability();
   }

   public void u(Function1<? super Throwable, Unit> handler) {
      invokeOnCancellation(handler);
   }

   public Object q() {
      return getResult();
   }
}
