// Stands for Kotlin's SafeContinuation; hands on to kotlin.coroutines.SafeContinuation.
package m1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class j_2 {
   private final SafeContinuation<Object> continuation;

   public j_2(Continuation delegate, Object initialResult) {
      this.continuation = new SafeContinuation<Object>(delegate, initialResult);
   }

   public void c(Object result) {
      continuation.resumeWith(result);
   }
}
