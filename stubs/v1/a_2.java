// Stands for Kotlin's Function0; it is that real function type.
package v1;

import kotlin.jvm.functions.Function0;


public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
