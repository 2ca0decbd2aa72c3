/*
 * Handles the share and delete buttons of one row in a list of saved images: action 0 shares, and
 * any other action asks to delete. Sharing turns the row's file path into a content URI through
 * the app's FileProvider and starts a SEND intent. Deleting opens a custom confirmation dialog
 * whose buttons get their own listeners, carrying the same adapter, position and dialog. The
 * position is captured when the listener is built, so it must still index the adapter's paths list
 * when the click arrives.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.adapters.CreationsAdapter;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import java.io.File;

public final class CreationsClickListener implements View.OnClickListener {
    public final int action;
    public final CreationsAdapter adapter;
    public final int position;

    public CreationsClickListener(CreationsAdapter creationsAdapter, int position, int action) {
        this.action = action;
        this.adapter = creationsAdapter;
        this.position = position;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CreationsAdapter creationsAdapter = this.adapter;
                Context context = creationsAdapter.context;
                FirebaseLogEvents.logEvent(context, "image_share_creationsadapter");
                String str = (String) creationsAdapter.paths.get(this.position);
                // The authority is the package name plus ".fileprovider". It must match the
                // provider declared for the app, and the file must lie in a path that provider
                // shares, or getUriForFile throws IllegalArgumentException.
                Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(str));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                intent.setType("image/*");
                context.startActivity(intent);
                return;
            default:
                CreationsAdapter deleteAdapter = this.adapter;
                Context dialogContext = deleteAdapter.context;
                FirebaseLogEvents.logEvent(dialogContext, "image_delete_creationsadapter");
                // The adapter's context is cast to Activity, so the adapter must be built with an
                // Activity. If that activity is finishing, no dialog is shown and the click does
                // nothing.
                if (!((Activity) dialogContext).isFinishing()) {
                    Dialog dialog = new Dialog(dialogContext);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.delete_image_custom_dialog);
                    // Window settings apply only when the dialog has a window. The transparent
                    // background lets the layout's own shape show, and the width fills the screen.
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setWindowAnimations(R.style.RatingDialogAnimation);
                        dialog.getWindow().setGravity(Gravity.CENTER);
                    }
                    CardView okButton = (CardView) dialog.findViewById(R.id.dialog_ok);
                    CardView cancelButton = (CardView) dialog.findViewById(R.id.dialog_cancel);
                    // The cancel button is forced visible before its listener is attached.
                    cancelButton.setVisibility(View.VISIBLE);
                    cancelButton.setOnClickListener(new AdapterDialogListener(0, deleteAdapter, dialog));
                    // The OK listener receives the position and the dialog, so whatever follows
                    // confirmation happens in that listener, not here.
                    okButton.setOnClickListener(new AdapterItemDialogListener(deleteAdapter, this.position, dialog, 1));
                    dialog.show();
                    // System UI styling is applied after show(), once the dialog's window exists.
                    SystemUIUtils.applyToDialog(dialog);
                    return;
                }
                return;
        }
    }
}
