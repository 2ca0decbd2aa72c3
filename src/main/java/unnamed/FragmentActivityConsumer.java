/*
 * forwards each accepted value to a static FragmentActivity handler picked by kind: kind 0 casts
 * it to Configuration and calls h, any other kind casts it to Intent and calls j, both with the
 * stored activity
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class FragmentActivityConsumer implements Consumer {
    public final int kind;
    public final FragmentActivity activity;

    public FragmentActivityConsumer(FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.activity = fragmentActivity;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Configuration configuration = (Configuration) obj;
                FragmentActivity.h(this.activity, configuration);
                return;
            default:
                Intent intent = (Intent) obj;
                FragmentActivity.j(this.activity, intent);
                return;
        }
    }
}
