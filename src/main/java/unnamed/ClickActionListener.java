/*
 * Handles a click by switching on the action id given at construction and casting the stored
 * target and argument to the types that action expects. Action 0 logs a cancel event and dismisses
 * a creations dialog. Action 1 passes the click, with target and argument, to D8.a. Action 2
 * dismisses a dialog and then shows a rewarded ad with two TabLayoutRunnable callbacks. Every
 * other id opens or forwards an image item, depending on the ImageAdapter's fromOption string.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.activities.HeadshotProcessing;
import com.teldevan.picturize.ai.photo.generator.activities.PromptResult;
import com.teldevan.picturize.ai.photo.generator.adapters.CreationsAdapter;
import com.teldevan.picturize.ai.photo.generator.adapters.ImageAdapter;
import com.teldevan.picturize.ai.photo.generator.ads.RewardAdManager;
import com.teldevan.picturize.ai.photo.generator.data.ImageData;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.fragments.GenerateFragment;
import com.teldevan.picturize.ai.photo.generator.fragments.ImageFragment;
import com.inmobi.media.D8;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1 and 2 are explicit, and any other value, negative ones
     * included, takes the image-item branch.
     */
    public final int actionId;
    /**
     * Both target and argument are cast only when the click arrives, so pairing an id with objects
     * of the wrong type fails with ClassCastException at click time, not at construction.
     */
    public final Object target;
    public final Object argument;

    public ClickActionListener(int i, Object target, Object argument) {
        this.actionId = i;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                CreationsAdapter creationsAdapter = (CreationsAdapter) this.target;
                Dialog dialog = (Dialog) this.argument;
                FirebaseLogEvents.logEvent(creationsAdapter.context, "image_delete_cancel_creationsadapter");
                // The event is logged before the dismiss, so a cancel is recorded even if
                // dismissing the dialog has further effects.
                dialog.dismiss();
                return;
            case 1:
                D8.a((D8) this.target, (com.inmobi.media.d8) this.argument, v);
                return;
            case 2:
                GenerateFragment generateFragment = (GenerateFragment) this.target;
                ((Dialog) this.argument).dismiss();
                // The dialog is closed before the ad is requested. TabLayoutRunnable selectors 1
                // and 2 are handed to the ad manager as its two callbacks, and which one runs on
                // which outcome is decided inside RewardAdManager.
                RewardAdManager.getInstance().showAd(generateFragment.getActivity(), generateFragment.getString(R.string.admob_reward), new TabLayoutRunnable(generateFragment, 1), new TabLayoutRunnable(generateFragment, 2));
                return;
            default:
                ImageAdapter imageAdapter = (ImageAdapter) this.target;
                ImageData imageData = (ImageData) this.argument;
                Context context = imageAdapter.context;
                // fromOption is compared with case-sensitive equals, so it must not be null. A
                // value such as "aiheadshots" matches no branch and falls through to the
                // PromptResult branch.
                String str = imageAdapter.fromOption;
                if (str.equals("AiHeadshots")) {
                    // The headshot path forwards only the image URL and the source tag.
                    context.startActivity(new Intent(context, HeadshotProcessing.class).putExtra("imageUrl", imageData.imageUrl).putExtra("fromOption", "AiHeadshots"));
                    return;
                } else if (str.equals("AiAvatars")) {
                    // The avatar path also copies the source image URL, prompt, style name, both
                    // strength ratios, step count and seed from ImageData, each under its own
                    // extra key.
                    context.startActivity(new Intent(context, HeadshotProcessing.class).putExtra("imageUrl", imageData.imageUrl).putExtra("inputImageUrl", imageData.inputImageUrl).putExtra("prompt", imageData.prompt).putExtra("style_name", imageData.styleName).putExtra("identitynet_strength_ratio", imageData.identitynetStrengthRatio).putExtra("adapter_strength_ratio", imageData.adapterStrengthRatio).putExtra("num_steps", imageData.numSteps).putExtra("seed", imageData.seed).putExtra("fromOption", "AiAvatars"));
                    return;
                } else if (str.equals("Feed")) {
                    // Feed's examples hand their prompt back through the grid's fragment to Feed.
                    ((ImageFragment) imageAdapter.listener).imageClickListener.onImageClick(imageData.prompt);
                    return;
                } else {
                    // Any other fromOption value, including an empty one, lands here. The item
                    // opens PromptResult with its prompt and image URL, a fixed "1_1" aspect
                    // ratio, and "homefragment" and "HomeFragment" as the origin tags. Extra keys
                    // are matched as exact strings, so the spelling "enterdPrompt" must stay as
                    // written.
                    FirebaseLogEvents.logEvent(context, "button_click_genertefragment_inspiration_bu");
                    Intent intent = new Intent(context, PromptResult.class);
                    intent.putExtra("from", "homefragment");
                    intent.putExtra("enterdPrompt", imageData.prompt);
                    intent.putExtra("imageUrl", imageData.imageUrl);
                    intent.putExtra("aspect_ratio", "1_1");
                    intent.putExtra("source", "HomeFragment");
                    context.startActivity(intent);
                    return;
                }
        }
    }
}
