// Stands for Compose's structuralEqualityPolicy(); hands on to the runtime's.
package C;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class b0_2 {
   public static final SnapshotMutationPolicy i = SnapshotStateKt.structuralEqualityPolicy();
}
