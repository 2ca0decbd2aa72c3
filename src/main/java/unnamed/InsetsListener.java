package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a screen's root view by the system bar insets once, then removes itself so later inset
 * changes (bars shown by a swipe) do not move the layout. kind names the screen; 18 is the crop
 * screen, the only user.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // Removing the listener after the first pass keeps later inset changes from re-padding the
        // view. It must run after setPadding.
        ViewCompat.setOnApplyWindowInsetsListener(view, null);
        // The insets are passed on unconsumed, so child views still receive them.
        return insets;
    }
}
