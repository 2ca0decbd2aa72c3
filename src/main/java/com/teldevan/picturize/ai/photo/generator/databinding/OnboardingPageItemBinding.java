/*
 * Finds the five child views of an onboarding page item by id and keeps them with the root
 * RelativeLayout. bind looks the ids up in a fixed order inside a labelled block. The first lookup
 * that returns null breaks out while id still holds that view's id, so the thrown
 * NullPointerException names the missing resource. Only a complete set reaches the constructor,
 * which is why every field can be marked NonNull.
 */
package com.teldevan.picturize.ai.photo.generator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.teldevan.picturize.ai.photo.generator.R;

/**
 * View binding of layout onboarding_page_item, written by hand in the shape the ViewBinding
 * generator produces (aapt v1 generates none).
 */
public final class OnboardingPageItemBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView descTV;

    @NonNull
    public final ImageView img;

    @NonNull
    public final FrameLayout nativeAD;

    @NonNull
    public final TextView subTitleTv;

    @NonNull
    public final TextView titleTv;

    private OnboardingPageItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView descTV,
                                      @NonNull ImageView img, @NonNull FrameLayout nativeAD,
                                      @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.descTV = descTV;
        this.img = img;
        this.nativeAD = nativeAD;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingPageItemBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the return, so the code after the block runs only when
        // a view is missing.
        missingId:
        {
            id = R.id.descTV;
            TextView descTV = rootView.findViewById(id);
            if (descTV == null) {
                break missingId;
            }
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }
            id = R.id.nativeAD;
            FrameLayout nativeAD = rootView.findViewById(id);
            if (nativeAD == null) {
                break missingId;
            }
            id = R.id.subTitleTv;
            TextView subTitleTv = rootView.findViewById(id);
            if (subTitleTv == null) {
                break missingId;
            }
            id = R.id.titleTv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }
            // The root itself is cast, so a root that is not a RelativeLayout throws
            // ClassCastException even when all ids resolve.
            return new OnboardingPageItemBinding((RelativeLayout) rootView, descTV, img, nativeAD, subTitleTv, titleTv);
        }
        // getResourceName turns the failing id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
