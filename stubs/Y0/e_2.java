// Stands for AndroidX's SavedStateRegistryOwner: the type findViewTreeOwner looks for.
package Y0;

public interface e_2 {
}
