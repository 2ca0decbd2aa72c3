package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

/**
 * Content received by a view goes straight to ViewCompat.a, with no filtering here.
 */
public final class ContentReceiveBehavior implements OnReceiveContentViewBehavior {
    @Override // androidx.core.view.OnReceiveContentViewBehavior
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        return payload; // ViewCompat.a(payload) is the private no-op behavior lambda, which returns the payload unchanged
    }
}
