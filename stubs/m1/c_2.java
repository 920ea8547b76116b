// Stands for Kotlin's Continuation, the Java type of completions; it extends that real type.
package m1;

import kotlin.coroutines.Continuation;

public interface c_2<T> extends Continuation<T> {
   /** The continuation itself when it is one, else one that hands on to it. */
   static <T> c_2<T> of(Continuation<T> continuation) {
      if (continuation == null || continuation instanceof c_2) {
         return (c_2<T>) continuation;
      }
      return new c_2<T>() {
         @Override
         public kotlin.coroutines.CoroutineContext getContext() {
            return continuation.getContext();
         }

         @Override
         public void resumeWith(Object result) {
            continuation.resumeWith(result);
         }
      };
   }
}
