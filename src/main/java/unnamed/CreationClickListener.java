/*
 * Click handler for an item in CreationsAdapter, with two behaviors chosen by mode. Mode 0 opens
 * the Save screen for the tapped image, passing its path and an aspect-ratio label read from the
 * image file's bounds. Any other mode confirms a delete, either handing it to the adapter's
 * listener or removing the file and list entry itself, and then dismisses the dialog. The payload
 * is a File in mode 0 and a Dialog otherwise.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.activities.Save;
import com.teldevan.picturize.ai.photo.generator.adapters.CreationsAdapter;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;

import java.io.File;
import java.util.List;

public final class CreationClickListener implements View.OnClickListener {
    public final int mode;
    public final CreationsAdapter adapter;
    public final int position;
    /**
     * File to measure for mode 0, Dialog to dismiss for other modes; a wrong pairing fails the
     * cast in onClick.
     */
    public final Object payload;

    public CreationClickListener(CreationsAdapter adapter, int position, Object payload, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                File file = (File) this.payload;
                CreationsAdapter creationsAdapter = this.adapter;
                Context context = creationsAdapter.context;
                FirebaseLogEvents.logEvent(context, "image_click_creationsadapter");
                // The path sent to Save comes from the adapter's list at position, while the ratio
                // is measured on the payload file.
                String imagePath = creationsAdapter.paths.get(this.position);
                String aspectRatio;
                try {
                    // Read only the image bounds to classify the aspect ratio.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    int width = options.outWidth;
                    int height = options.outHeight;
                    // A file that cannot be decoded leaves the bounds non-positive and ends in
                    // other. For example, 1024x1024 gives 1_1; 768x1024 gives 0.75, inside the
                    // 0.01 tolerance, so 3_4; and 1080x1920 gives 0.5625, so other.
                    if (width > 0 && height > 0) {
                        if (width == height) {
                            aspectRatio = "1_1";
                        } else if (Math.abs(((float) width / height) - (3.0f / 4.0f)) < 0.01f) {
                            aspectRatio = "3_4";
                        } else {
                            aspectRatio = "other";
                        }
                    } else {
                        aspectRatio = "other";
                    }
                } catch (Exception e) {
                    aspectRatio = "other";
                }
                // The adapter's Context must be an Activity, since the transition call after
                // startActivity casts it.
                Intent intent = new Intent(context, Save.class);
                intent.putExtra("savedVideoPath", imagePath);
                intent.putExtra("aspect_ratio", aspectRatio);
                intent.putExtra("from", "savedFragement");
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            }

            default: {
                Dialog dialog = (Dialog) this.payload;
                CreationsAdapter creationsAdapter2 = this.adapter;
                FirebaseLogEvents.logEvent(creationsAdapter2.context, "image_delete_confirm_creationsadapter");
                List<String> imagePaths = creationsAdapter2.paths;
                int position = this.position;
                // An index outside the list skips the deletion, but the dialog is still dismissed
                // below.
                if (position >= 0 && position < imagePaths.size()) {
                    CreationsAdapter.OnDeleteRequestedListener listener = creationsAdapter2.onDeleteRequestedListener;
                    // With a listener, deletion is left to it entirely: the file, list and empty
                    // view are not touched here.
                    if (listener != null) {
                        listener.onDeleteRequested(position, imagePaths.get(position));
                    } else {
                        File file2 = new File(imagePaths.get(position));
                        if (file2.exists()) {
                            file2.delete();
                        }
                        // Removing by int index drops the entry at that position, and
                        // notifyDataSetChanged then redraws the whole list.
                        imagePaths.remove(position);
                        creationsAdapter2.notifyDataSetChanged();
                        View view2 = creationsAdapter2.emptyView;
                        if (view2 != null) {
                            // The empty view shows only once the list is empty.
                            view2.setVisibility((imagePaths == null || imagePaths.isEmpty()) ? View.VISIBLE : View.GONE);
                        }
                    }
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
