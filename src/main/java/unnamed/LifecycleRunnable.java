/*
 * Runnable that holds one target object and runs a single action on it, chosen by kind from 0 to
 * 28. Any other value calls b() on the target as a com.applovin.impl.a. Most kinds pass the target
 * to a static method. A few call instance methods directly: kinds 14 and 19 refresh adapters, kind
 * 22 commits preference edits, and kind 0 asks a text field to lay out again. Each run makes
 * exactly one such call, and nothing is stored or changed here besides what that call does.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Network;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevan.picturize.ai.photo.generator.activities.WrongImage;
import com.inmobi.media.W9;
import com.inmobi.media.Y1;
import com.inmobi.media.Y3;
import com.inmobi.media.Ya;
import com.inmobi.media.ic;
import com.inmobi.media.kf;
import com.inmobi.media.lf;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import org.json.JSONObject;

public final class LifecycleRunnable
implements Runnable {
    public final int kind;
    /**
     * Must be of the type the kind casts to; a mismatch surfaces only as ClassCastException when
     * run executes.
     */
    public final Object target;

    /**
     * Target first and kind second. For example, new LifecycleRunnable(editor, 22) commits that
     * SharedPreferences editor when run.
     */
    public LifecycleRunnable(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Any kind outside 0 to 28, including negative values, calls b() on the target.
            default: {
                ((com.applovin.impl.a)this.target).b();
                return;
            }
            // Kinds 1 to 28 each make one call and return, so only kind 0 reaches the code after
            // the switch.
            case 28: {
                com.applovin.impl.t5.h((com.applovin.impl.t5)this.target);
                return;
            }
            case 27: {
                com.inmobi.media.t1.b((com.inmobi.media.k)this.target);
                return;
            }
            // Kinds 26 and 27 call different overloads of t1.b: 26 with a String target and 27
            // with a k object.
            case 26: {
                com.inmobi.media.t1.b((String)this.target);
                return;
            }
            case 25: {
                com.applovin.impl.s4.a((com.applovin.impl.s4)this.target);
                return;
            }
            case 24: {
                com.inmobi.media.r3.b((Network)this.target);
                return;
            }
            case 23: {
                com.applovin.impl.q5.e((com.applovin.impl.q5)this.target);
                return;
            }
            // Kind 22 uses commit, which writes to disk synchronously on whatever thread runs
            // this; its boolean result is discarded.
            case 22: {
                ((SharedPreferences.Editor)this.target).commit();
                return;
            }
            case 21: {
                com.applovin.impl.sdk.l.b((com.applovin.impl.sdk.l)this.target);
                return;
            }
            case 20: {
                kf.a((lf)this.target);
                return;
            }
            // notifyDataSetChanged on a view adapter is called from the main thread, so kinds 19
            // and 14 are posted to a main-thread handler.
            case 19: {
                ((com.applovin.impl.k2)this.target).notifyDataSetChanged();
                return;
            }
            case 18: {
                com.inmobi.media.j5.a((Y3)this.target);
                return;
            }
            case 17: {
                ic.a((ic)this.target);
                return;
            }
            case 16: {
                com.applovin.impl.mediation.h.k((com.applovin.impl.mediation.h)this.target);
                return;
            }
            case 15: {
                com.applovin.impl.sdk.f.a((com.applovin.impl.sdk.f)this.target);
                return;
            }
            case 14: {
                ((com.applovin.impl.e3)this.target).notifyDataSetChanged();
                return;
            }
            case 13: {
                com.inmobi.media.e3.a((com.inmobi.media.e3)this.target);
                return;
            }
            case 12: {
                com.inmobi.media.d0.a((com.inmobi.media.d0)this.target);
                return;
            }
            case 11: {
                com.inmobi.media.c1.a((com.inmobi.media.c1)this.target);
                return;
            }
            case 10: {
                com.applovin.impl.sdk.network.b.d((com.applovin.impl.sdk.network.b)this.target);
                return;
            }
            case 9: {
                com.inmobi.media.b.b((com.inmobi.media.b)this.target);
                return;
            }
            case 8: {
                com.applovin.impl.sdk.b.a((com.applovin.impl.sdk.b)this.target);
                return;
            }
            // The kind 7 target is a JSONObject and is passed to the static Ya.b.
            case 7: {
                Ya.b((JSONObject)this.target);
                return;
            }
            case 6: {
                Y1.a((Y1)this.target);
                return;
            }
            case 5: {
                WrongImage.onDeferredRun((WrongImage)this.target);
                return;
            }
            // Kind 4 does not do the work itself.
            case 4: {
                WorkInitializer workInitializer = (WorkInitializer)this.target;
                // It hands IndexedCallback(workInitializer, 26) to workInitializer.d.a, so the
                // actual step is in that callback.
                workInitializer.d.a(new IndexedCallback(workInitializer, 26));
                return;
            }
            case 3: {
                W9.a((W9)this.target);
                return;
            }
            case 2: {
                VungleInitializer.b((VungleInitializer)this.target);
                return;
            }
            case 1: {
                UnclosedAdDetector.c((UnclosedAdDetector)this.target);
                return;
            }
            // Kind 0 exits the switch and asks the EditText inside a TextInputLayout to lay out
            // again. The layout must already contain its EditText, because getEditText returns
            // null otherwise.
            case 0: 
        }
        ((TextInputLayout)this.target).getEditText().requestLayout();
    }
}
