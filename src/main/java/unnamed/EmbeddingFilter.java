package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

/**
 * Kind 0 tests intents against the Set target, kind 1 tests activities, and any other value
 * compares strings.
 */
public final class EmbeddingFilter implements Predicate {
    // 0: intent filter, 1: activity filter, otherwise string match
    public final int kind;
    public final Object target;

    public EmbeddingFilter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // EmbeddingAdapter.c(filters, intent) is a private lambda body (matches the intent
                // against the ActivityFilter set) that no build of the library exposes.
                return false;
            case 1:
                // EmbeddingAdapter.b(filters, activity) is a private lambda body (matches the
                // activity against the ActivityFilter set) that no build of the library exposes.
                return false;
            default:
                String expected = (String) this.target;
                String candidate = (String) obj;
                // An empty candidate always matches, so an empty string passes any expected value.
                return candidate.isEmpty() || candidate.equals(expected);
        }
    }
}
