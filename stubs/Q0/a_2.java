// Stands for AndroidX's PoolingContainerListenerHolder: the per-view holder obtainTagHolder stores.
package Q0;

public final class a_2 {
}
