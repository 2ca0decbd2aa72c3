/*
 * Runs one of three GenerateFragment UI steps by type. Type 0 tightens each tab in tabLayout, type
 * 1 schedules type 2 on the main looper after 10 ms, and any other type calls
 * startPromptProcessing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.teldevan.picturize.ai.photo.generator.fragments.GenerateFragment;

public final class TabLayoutRunnable implements Runnable { public final int type; public final GenerateFragment fragment;

    public TabLayoutRunnable(GenerateFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        GenerateFragment generateFragment = this.fragment;
        switch (i) {
            case 0:
                for (int i2 = 0; i2 < generateFragment.tabLayout.getTabCount(); i2++) {
                    // Tab views are children of tabLayout's first child, so the loop needs that
                    // ViewGroup to hold at least getTabCount() children.
                    ViewGroup viewGroup = (ViewGroup) generateFragment.tabLayout.getChildAt(0);
                    View childAt = viewGroup.getChildAt(i2);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) childAt.getLayoutParams();
                    // Each tab gets a 20 px right margin and loses its padding and minimum width,
                    // so it sizes to its content.
                    marginLayoutParams.setMargins(0, 0, 20, 0);
                    childAt.setLayoutParams(marginLayoutParams);
                    childAt.setPadding(0, 0, 0, 0);
                    childAt.setMinimumWidth(0);
                    childAt.requestLayout();
                }
                return;
            case 1:
                new Handler(Looper.getMainLooper()).postDelayed(new TabLayoutRunnable(generateFragment, 2), 10);
                return;
            default:
                generateFragment.startPromptProcessing();
                return;
        }
    }
}
