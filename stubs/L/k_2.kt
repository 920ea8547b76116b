// Stands for Compose's SaveableStateRegistry; it is that real type.
package L

typealias k_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
