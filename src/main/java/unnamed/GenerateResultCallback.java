/*
 * Handles two activity results for a GenerateFragment, picked by type. Type 0 takes a picked image
 * Uri and looks up its file path. When EXIF orientation 3, 6 or 8 calls for it, it rewrites the
 * image upright; it then stores the final Uri in CommonMethods.instance and starts the Crop screen
 * through uploadResultLauncher. Any other type reads a "forPortrait" path from the result, records
 * it on the fragment, shows the decoded bitmap and swaps the upload layouts. Neither branch acts
 * unless the result is RESULT_OK with a non-null Intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.teldevan.picturize.ai.photo.generator.activities.Crop;
import com.teldevan.picturize.ai.photo.generator.fragments.GenerateFragment;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class GenerateResultCallback implements ActivityResultCallback { public final int type; public final GenerateFragment fragment;

    public GenerateResultCallback(GenerateFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        switch (this.type) {
            case 0:
                GenerateFragment generateFragment = this.fragment;
                int resultCode = activityResult.getResultCode();
                // A cancelled pick or a result without an Intent ends here with nothing changed.
                if (resultCode == Activity.RESULT_OK && activityResult.getData() != null) {
                    Uri data = activityResult.getData().getData();
                    // An OK result whose Intent carries no Uri is dropped without opening Crop.
                    if (data != null) {
                        Intent intent = new Intent(generateFragment.getActivity(), Crop.class);
                        // Only an image whose EXIF orientation asks for a rotation is rewritten upright
                        rotateImage:
                        try {
                            // The "_data" column gives a file-system path, which ExifInterface and
                            // BitmapFactory need; a provider that lacks it, or an empty cursor,
                            // leaves the path null.
                            String[] strArr = {"_data"};
                            Cursor query = generateFragment.getContext().getContentResolver().query(data, strArr, null, null, null);
                            String path;
                            if (query != null) {
                                int columnIndex = query.getColumnIndex("_data");
                                path = columnIndex != -1 && query.moveToFirst() ? query.getString(columnIndex) : null;
                                query.close();
                            } else {
                                path = null;
                            }
                            if (path != null) {
                                ExifInterface exifInterface = new ExifInterface(path);
                                // A missing tag reads as 1, and like every value other than 3, 6
                                // or 8 it leaves the picked Uri unchanged.
                                int attributeInt = exifInterface.getAttributeInt("Orientation", 1);
                                Matrix matrix = new Matrix();
                                // The orientation picks the rotation: 3 gives 180, 6 gives 90, and
                                // 8 gives 270 degrees.
                                if (attributeInt != 3) {
                                    if (attributeInt != 6) {
                                        if (attributeInt != 8) {
                                            break rotateImage;
                                        }
                                        matrix.postRotate(270.0f);
                                    } else {
                                        matrix.postRotate(90.0f);
                                    }
                                } else {
                                    matrix.postRotate(180.0f);
                                }
                                // The whole file is decoded at full size; a null result from an
                                // unreadable image skips the rewrite and keeps the original Uri.
                                Bitmap decodeFile = BitmapFactory.decodeFile(path);
                                if (decodeFile == null) {
                                    break rotateImage;
                                }
                                // The matrix swaps width and height for 90 and 270: a 4000x3000
                                // bitmap with orientation 6 becomes 3000x4000, and the true flag
                                // filters the resampled pixels.
                                Bitmap createBitmap = Bitmap.createBitmap(decodeFile, 0, 0, decodeFile.getWidth(), decodeFile.getHeight(), matrix, true);
                                // The file name is fixed, so each rotated pick overwrites the
                                // previous one in the app's external files directory.
                                File file = new File(generateFragment.getContext().getExternalFilesDir(null), "rotated_image.jpg");
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                // Bitmap.compress writes no EXIF orientation, so the saved image
                                // is not rotated a second time when it is read later.
                                createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                fileOutputStream.flush();
                                fileOutputStream.close();
                                // The Uri is replaced only after the stream closes, so a failed
                                // write leaves the original picked Uri in place.
                                data = Uri.fromFile(file);
                            }
                        } catch (IOException e) {
                            // An IOException from the EXIF read or the file write is only logged,
                            // and the flow still goes on to Crop with whatever Uri data holds.
                            e.printStackTrace();
                        }
                        // The shared selectedImageUri (when the process still has it) is set before
                        // the crop screen starts, so it matches the Uri passed in "DATA".
                        if (CommonMethods.instance != null) CommonMethods.instance.selectedImageUri = data;
                        // Crop receives the Uri as a string, plus "GAL" under "PERSON" to mark
                        // where the image came from.
                        intent.putExtra("DATA", data.toString());
                        intent.putExtra("PERSON", "GAL");
                        generateFragment.uploadResultLauncher.launch(intent);
                        return;
                    }
                    return;
                }
                return;
            default:
                GenerateFragment generateFragment2 = this.fragment;
                int resultCode2 = activityResult.getResultCode();
                if (resultCode2 == Activity.RESULT_OK && activityResult.getData() != null) {
                    // A missing extra ends the handler. An empty string still runs the display
                    // steps below but leaves hasImage and imagePath as they were.
                    String stringExtra = activityResult.getData().getStringExtra("forPortrait");
                    if (stringExtra != null) {
                        if (!stringExtra.equals("")) {
                            generateFragment2.hasImage = true;
                            generateFragment2.imagePath = stringExtra;
                        }
                        CommonMethods.instance.getClass();
                        // Decoding an empty or unreadable path yields null, which clears the image
                        // view rather than failing.
                        Bitmap decodeFile2 = BitmapFactory.decodeFile(stringExtra);
                        generateFragment2.uploadedImageView.setImageBitmap(decodeFile2);
                        // The next-step layout takes the place of the upload prompt.
                        generateFragment2.nextUpLayout.setVisibility(View.VISIBLE);
                        generateFragment2.prevUpLayout.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
