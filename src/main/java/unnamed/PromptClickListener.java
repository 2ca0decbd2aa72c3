/*
 * Click listener that carries three objects and forwards them, with the clicked view, to one of
 * two static handlers. Kind 0 calls PromptResult.onRegenerateClicked with the screen, an EditText
 * and an AlertDialog. Any other kind calls u1.X with an Activity and an SDK object.
 */
package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.teldevan.picturize.ai.photo.generator.activities.PromptResult;

public final class PromptClickListener
implements View.OnClickListener {
    public final int kind;
    public final Object first;
    /**
     * Typed as KeyEvent.Callback because both EditText and Activity implement it, so one field
     * holds the second argument for both kinds.
     */
    public final KeyEvent.Callback second;
    public final Object third;

    public PromptClickListener(Object object, KeyEvent.Callback callback, Object object3, int n) {
        this.kind = n;
        this.first = object;
        this.second = callback;
        this.third = object3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                com.applovin.impl.u1.X((com.applovin.impl.u1)this.first, (Activity)this.second, (com.applovin.impl.sdk.k)this.third, view);
                return;
            }
            case 0: 
        }
        PromptResult.onRegenerateClicked((PromptResult)this.first, (EditText)this.second, (AlertDialog)this.third, view);
    }
}
