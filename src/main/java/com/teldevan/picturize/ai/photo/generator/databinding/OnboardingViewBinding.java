/*
 * Holds the four child views of the onboarding screen (the next and skip buttons, the dots
 * indicator and the pager), looked up from the root by id. bind checks them in order and throws a
 * NullPointerException naming the first id not found. Otherwise it casts the root to
 * RelativeLayout and wraps everything in one instance whose getRoot returns that root.
 */
package com.teldevan.picturize.ai.photo.generator.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.teldevan.picturize.ai.photo.generator.R;

/**
 * View binding of layout onboarding_view, written by hand in the shape the ViewBinding generator
 * produces (aapt v1 generates none).
 */
public final class OnboardingViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView nextBtn;

    @NonNull
    public final DotsIndicator pageIndicator;

    @NonNull
    public final TextView skipBtn;

    @NonNull
    public final ViewPager2 slider;

    private OnboardingViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView nextBtn,
                                  @NonNull DotsIndicator pageIndicator, @NonNull TextView skipBtn,
                                  @NonNull ViewPager2 slider) {
        this.rootView = rootView;
        this.nextBtn = nextBtn;
        this.pageIndicator = pageIndicator;
        this.skipBtn = skipBtn;
        this.slider = slider;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingViewBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, after a break, it still identifies the view
        // that was not found.
        int id;
        missingId:
        {
            id = R.id.nextBtn;
            TextView nextBtn = rootView.findViewById(id);
            if (nextBtn == null) {
                break missingId;
            }
            // The field is pageIndicator but the layout id is page_indicator, so renaming either
            // side must keep this line in step.
            id = R.id.page_indicator;
            DotsIndicator pageIndicator = rootView.findViewById(id);
            if (pageIndicator == null) {
                break missingId;
            }
            id = R.id.skipBtn;
            TextView skipBtn = rootView.findViewById(id);
            if (skipBtn == null) {
                break missingId;
            }
            id = R.id.slider;
            ViewPager2 slider = rootView.findViewById(id);
            if (slider == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            return new OnboardingViewBinding((RelativeLayout) rootView, nextBtn, pageIndicator, skipBtn, slider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
