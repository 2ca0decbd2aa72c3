/*
 * Adapts two result contracts of a crop activity into one ActivityResultCallback. Mode 0 treats
 * the result as a Uri. Any other mode treats it as a Boolean, and each hands the value to a static
 * method on CropImageActivity together with the stored activity.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageActivity;

public final class CropResultCallback implements ActivityResultCallback {
    public final int mode;
    public final CropImageActivity activity;

    public CropResultCallback(CropImageActivity cropImageActivity, int mode) {
        this.mode = mode;
        this.activity = cropImageActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The mode must match the launcher this callback was registered with, because each branch
        // casts the result to a different type.
        switch (this.mode) {
            case 0:
                CropImageActivity.o(this.activity, (Uri) obj);
                return;
            default:
                // Unboxing throws NullPointerException if the result is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CropImageActivity.m(this.activity, booleanValue);
                return;
        }
    }
}
