/*
 * Predicate over android.util.Pair values that delegates to a static EmbeddingAdapter check, using
 * the stored adapter and set.
 */
package unnamed;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class PairFilterPredicate
implements Predicate {
    // selects which adapter check is applied
    public final int kind;
    public final EmbeddingAdapter adapter;
    public final Set set;

    public PairFilterPredicate(EmbeddingAdapter embeddingAdapter, Set set, int n) {
        this.kind = n;
        this.adapter = embeddingAdapter;
        this.set = set;
    }

    @Override
    public final boolean test(Object object) {
        // Kind 0 uses check a and any other kind uses d. An argument that is not a Pair fails the
        // cast with ClassCastException.
        switch (this.kind) {
            default: {
                return EmbeddingAdapter.d(this.adapter, this.set, (Pair)object);
            }
            case 0: 
        }
        return EmbeddingAdapter.a(this.adapter, this.set, (Pair)object);
    }
}
