/*
 * Two-step runnable that focuses a view and then shows the keyboard for it. Kind 0 requests focus
 * and posts a kind 1 copy to the view's queue; when that copy runs later, it asks the input method
 * manager to show the soft input.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

public final class KeyboardRevealRunnable
implements Runnable {
    public final int kind;
    public final View view;

    public KeyboardRevealRunnable(View view, int n) {
        this.kind = n;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                InputMethodManager inputMethodManager = ContextCompat.getSystemService(this.view.getContext(), InputMethodManager.class);
                // Flag 1 is SHOW_IMPLICIT, so the input method may treat the request as not
                // explicitly asked for by the user.
                inputMethodManager.showSoftInput(this.view, 1);
                return;
            }
            case 0: 
        }
        View view = this.view;
        view.requestFocus();
        KeyboardRevealRunnable keyboardRevealRunnable = new KeyboardRevealRunnable(view, 1);
        // Posting runs the show request in a later message, after the focus request made above.
        view.post(keyboardRevealRunnable);
    }
}
