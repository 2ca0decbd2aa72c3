/*
 * Serves a SavedFragment as three callbacks: a delete request from CreationsAdapter, a
 * delete-confirmation activity result, and a permission result. The last two are told apart by
 * type. Type 1 treats the result as the permission Boolean, loading images when it is granted and
 * otherwise showing the empty layout. Any other type deletes the path held in pendingDeletePath on
 * RESULT_OK, and otherwise shows a cancellation toast.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.adapters.CreationsAdapter;
import com.teldevan.picturize.ai.photo.generator.fragments.SavedFragment;

public final class SavedResultHandler implements CreationsAdapter.OnDeleteRequestedListener, ActivityResultCallback { public final int type; public final SavedFragment fragment;

    public SavedResultHandler(SavedFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // com.teldevan.picturize.ai.photo.generator.adapters.CreationsAdapter.OnDeleteRequestedListener
    public void onDeleteRequested(int i, String str) {
        // Deletes straight away with the given path, without going through pendingDeletePath.
        this.fragment.deleteFile(str);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        String str;
        int i = this.type;
        if (i != 1) {
            int resultCode = ((ActivityResult) obj).getResultCode();
            SavedFragment savedFragment2 = this.fragment;
            // A RESULT_OK with no pending path also takes the cancellation branch and shows the
            // toast.
            if (resultCode == Activity.RESULT_OK && (str = savedFragment2.pendingDeletePath) != null) {
                savedFragment2.deleteFile(str);
                savedFragment2.pendingDeletePath = null;
                return;
            }
            Context requireContext = savedFragment2.requireContext();
            Toast.makeText(requireContext, "Deletion cancelled", Toast.LENGTH_SHORT).show();
            // pendingDeletePath is cleared on both branches, so a later result cannot delete a
            // stale path.
            savedFragment2.pendingDeletePath = null;
            return;
        }
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SavedFragment savedFragment3 = this.fragment;
        if (!booleanValue) {
            Context requireContext2 = savedFragment3.requireContext();
            Toast.makeText(requireContext2, savedFragment3.getString(R.string.gallery_permission_denied), Toast.LENGTH_SHORT).show();
            savedFragment3.emptyLayout.setVisibility(View.VISIBLE);
            savedFragment3.recyclerView.setVisibility(View.GONE);
            savedFragment3.emptyLayout.requestLayout();
            return;
        }
        savedFragment3.loadImages();
    }
}
