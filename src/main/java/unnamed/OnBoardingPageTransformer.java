package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page animation of the onboarding slider: the page in front fades out and shrinks a little while
 * the next one slides in. kind 0 is the onboarding slider, the only user.
 */
public final class OnBoardingPageTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    public final int kind;

    public OnBoardingPageTransformer(int kind) {
        this.kind = kind;
    }

    /**
     * position is 0 for the page in view, -1 one page to the left, 1 one page to the right.
     */
    @Override
    public void transformPage(View page, float position) {
        // Pages one full page or more away are hidden. Bounds include ±1, so a page just off
        // screen is not drawn.
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
            return;
        }
        float offset = Math.abs(position);
        // Scale runs from 1 at offset 0 to 0.85 at offset 1. At position 0.5, scale is 0.85 + 0.15
        // × 0.5 = 0.925 and alpha is 0.5.
        float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - offset);
        page.setAlpha(1f - offset);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
