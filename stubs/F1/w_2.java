// Stands for kotlinx.coroutines' CoroutineScope; it is that real type.
package F1;

public interface w_2 extends kotlinx.coroutines.CoroutineScope {
}
