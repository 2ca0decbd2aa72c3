/*
 * Focus listener shared by a group of text fields that hides the soft keyboard once none of them
 * holds focus.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

public final class FocusKeyboardListener
implements View.OnFocusChangeListener {
    public final EditText[] editTexts;

    public FocusKeyboardListener(EditText[] editTextArray) {
        this.editTexts = editTextArray;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        EditText[] editTextArray = this.editTexts;
        // If any field still has focus, for example when focus moved from one field of the group
        // to another, it returns and leaves the keyboard up.
        for (EditText editText : editTextArray) {
            if (editText.hasFocus()) {
                return;
            }
        }
        InputMethodManager inputMethodManager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
        // getSystemService can return null, and then nothing is hidden.
        if (inputMethodManager == null) return;
        // Flag 0 hides with no extra conditions, using the window token of the view whose focus
        // changed.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
