/*
 * Click listener for an image item from ImageListAdapter. On a click it logs the
 * "ai_headshots_image_clicked" event and opens CommonScreen, passing the item's image URL and
 * "AiHeadshots" as the source option.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.teldevan.picturize.ai.photo.generator.activities.CommonScreen;
import com.teldevan.picturize.ai.photo.generator.adapters.ImageListAdapter;
import com.teldevan.picturize.ai.photo.generator.data.ImageData;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;

public final class HeadshotImageClickListener implements View.OnClickListener {
    public final ImageData data;
    public final ImageListAdapter adapter;
    public final int kind;

    public HeadshotImageClickListener(ImageListAdapter adapter, ImageData data, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Both branches run the same steps, so any kind value gives the same event and the same
        // screen.
        switch (this.kind) {
            case 0: {
                Context context = this.adapter.context;
                // The event is logged before startActivity, so it is recorded even if launching
                // the screen throws.
                FirebaseLogEvents.logEvent(context, "ai_headshots_image_clicked");
                // CommonScreen reads the image through the "imageUrl" extra and the caller through
                // "fromOption"; renaming either key breaks that screen.
                context.startActivity(new Intent(context, CommonScreen.class)
                        .putExtra("imageUrl", this.data.imageUrl)
                        .putExtra("fromOption", "AiHeadshots"));
                return;
            }
            default: {
                Context context = this.adapter.context;
                FirebaseLogEvents.logEvent(context, "ai_headshots_image_clicked");
                context.startActivity(new Intent(context, CommonScreen.class)
                        .putExtra("imageUrl", this.data.imageUrl)
                        .putExtra("fromOption", "AiHeadshots"));
            }
        }
    }
}
