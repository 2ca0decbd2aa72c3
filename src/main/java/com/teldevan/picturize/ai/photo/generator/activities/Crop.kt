/*
 * Lets the user cut a square region out of a chosen photo, checks that the region holds exactly
 * one face, and hands the saved crop back to the calling screen. onCreate loads the image from
 * CommonMethods.instance?.selectedImageUri. It decodes the image at a reduced sample size, turns
 * it upright from its EXIF orientation and halves it until it fits 720x1080 before showing it in
 * the CropImageView. The crop button then starts a chain of AsyncTasks, each started from the
 * previous one's onPostExecute: BitmapProcessingTask scales the crop to 512x512, detectFaces runs
 * ML Kit face detection, and bitmapToUri writes a JPEG only when one face is found. The processing
 * dialog and both result dialogs are kept in fields so onDestroy can dismiss whichever is still
 * showing.
 */
package com.teldevan.picturize.ai.photo.generator.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.canhub.cropper.CropImageView
import com.google.android.gms.internal.mlkit_vision_common.zzlg
import com.google.android.gms.internal.mlkit_vision_common.zzli
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.teldevan.picturize.ai.photo.generator.R
import com.teldevan.picturize.ai.photo.generator.coinsdata.Prefs
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutionException

import kotlin.math.ln
import kotlin.math.pow

import unnamed.AppUtils
import unnamed.InsetsListener
import unnamed.MultiActionRunnable
import unnamed.StringHelper

class Crop : AppCompatActivity() {
    var mFirebaseAnaytics: FirebaseAnalytics? = null
    private lateinit var cropImageView: CropImageView
    private lateinit var rotate: ImageView
    private lateinit var cropBack: ImageView
    /**
     * The upright, size-capped image loaded in onCreate. Rotate clicks always turn this same
     * bitmap rather than the one on screen, so angles do not pile up.
     */
    private var resizedBitmap: Bitmap? = null
    private lateinit var prefs: Prefs
    private lateinit var crop: CardView
    private var imageUri: Uri? = null
    /**
     * The latest crop taken by the crop button. A null from getCroppedImage re-enables the button
     * instead of starting detection.
     */
    var selectedBitmap: Bitmap? = null

    // Each rotate click shows the original image turned by the next angle
    private val rotationAngles = intArrayOf(90, 180, 270, 360)
    /**
     * Index into rotationAngles for the next rotate click. It wraps modulo 4, so after the fourth
     * click (360 degrees) the next click shows 90 again.
     */
    private var currentRotationIndex = 0
    /**
     * Held so dismissProcessingDialog and dismissDialogs can close the dialog opened by
     * showProcessingDialog.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Result dialogs for too many faces and for no face, kept so dismissDialogs can close them
     * when the activity is destroyed.
     */
    private var moreThanOneFace: Dialog? = null
    private var noFaceFound: Dialog? = null

    var total_coins: TextView? = null
    var total_coins_linear: RelativeLayout? = null

    /**
     * Shared by the crop and back handlers, which both set content_type to the same value before
     * sending it.
     */
    private var cropAnlyticsBundle = Bundle()

    /**
     * Builds a bundle holding screen_name and the activity's simple class name as SCREEN_CLASS,
     * then passes it with the SCREEN_VIEW event to the analytics instance. mFirebaseAnaytics must
     * already be set by onCreate, or the !! throws.
     */
    fun logScreenView(activity: Activity, screenName: String) {
        val params = AppUtils.createBundle("screen_name", screenName)
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
        mFirebaseAnaytics!!.a(params, FirebaseAnalytics.Event.SCREEN_VIEW)
    }

    /**
     * The base context passes through LocaleHelper.applyLocale before the activity is built on it,
     * so resources and strings here come from the context that call returns.
     */
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_crop)

        val mainView = findViewById<View>(R.id.main)
        SystemUIUtils.hideSystemUi(this)
        ViewCompat.setOnApplyWindowInsetsListener(mainView, InsetsListener(18))

        FirebaseLogEvents.logEvent(this@Crop, "screen_view_crop")

        // Must be set before any click handler runs, since they send events through this instance.
        mFirebaseAnaytics = FirebaseAnalytics.getInstance(this@Crop)
        cropAnlyticsBundle.putString("Activity", "Crop")

        crop = findViewById(R.id.crop)
        cropImageView = findViewById(R.id.cropImageView)
        rotate = findViewById(R.id.rotate)
        cropBack = findViewById(R.id.backCrop)

        prefs = Prefs(this@Crop)
        val selectedImageUri = CommonMethods.instance?.selectedImageUri

        // Every missing or unreadable source ends in a try_again toast. Only a null decode or an
        // IOException also calls finish.
        if (selectedImageUri != null) {
            imageUri = selectedImageUri
            // isImageUriValid only opens and closes a stream, so the image is still read afresh by
            // handleSamplingAndRotationBitmap.
            if (isImageUriValid(selectedImageUri)) {
                try {
                    val resizedImage =
                        handleSamplingAndRotationBitmap(this, selectedImageUri)

                    if (resizedImage != null) {
                        // A fixed 1:1 ratio keeps every crop square, so the crop handed to the
                        // 512x512 scaling in BitmapProcessingTask is already square.
                        cropImageView.apply {
                            setAspectRatio(1, 1)
                            setFixedAspectRatio(true)
                        }

                        resizedBitmap = resizedImage

                        // Halve the image until it fits within 720x1080
                        while (resizedBitmap!!.width > 720 || resizedBitmap!!.height > 1080) {
                            // Integer halving of both sides keeps the proportions. For example, a
                            // 2000x1500 decode becomes 1000x750, then 500x375, where width 500 <=
                            // 720 and height 375 <= 1080 end the loop.
                            resizedBitmap = Bitmap.createScaledBitmap(
                                resizedBitmap!!,
                                resizedBitmap!!.width / 2,
                                resizedBitmap!!.height / 2,
                                true
                            )
                        }

                        resizedBitmap?.let {
                            cropImageView.setImageBitmap(it)
                        }
                    } else {
                        Toast.makeText(
                            this@Crop,
                            getString(R.string.try_again),
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    }
                } catch (e: IOException) {
                    Toast.makeText(
                        this@Crop,
                        getString(R.string.try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(this@Crop, getString(R.string.try_again), Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
        }

        // The click handler disables the button and only re-enables it when no crop bitmap comes
        // back, so a double tap cannot start two detection runs.
        crop.isClickable = true

        rotate.setOnClickListener {
            FirebaseLogEvents.logEvent(this@Crop, "button_click_crop_rotate_clicked")
            // Each click rotates resizedBitmap by the current angle; for example, the third click
            // shows the original turned by 270 degrees. The rotated result is not stored, so the
            // crop is taken from whatever CropImageView shows. The index advances only when a
            // bitmap was produced.
            val rotatedBitmap =
                rotateBitmap(resizedBitmap, rotationAngles[currentRotationIndex])
            if (rotatedBitmap != null) {
                cropImageView.setImageBitmap(rotatedBitmap)
                currentRotationIndex = (currentRotationIndex + 1) % rotationAngles.size
            }
        }

        crop.setOnClickListener {
            FirebaseLogEvents.logEvent(this@Crop, "button_click_crop_cropbutton_clicked")
            // Disabled before any work starts, so repeat taps cannot begin a second detection
            // chain while this one runs.
            crop.isClickable = false
            crop.isSelected = true

            cropAnlyticsBundle.putString("content_type", "Crop")
            mFirebaseAnaytics?.a(cropAnlyticsBundle, "crop_clicked")

            selectedBitmap = cropImageView.getCroppedImage()
            selectedBitmap?.let { bitmap ->
                showProcessingDialog()
                // The dialog is shown before the task starts, and later steps close it through
                // dismissProcessingDialog.
                resizeAndDetectFaces(bitmap)
            } ?: run {
                crop.isClickable = true
            }
        }

        cropBack.setOnClickListener {
            FirebaseLogEvents.logEvent(this@Crop, "button_click_crop_back_clicked")

            cropAnlyticsBundle.putString("content_type", "Crop")
            mFirebaseAnaytics?.a(cropAnlyticsBundle, "crop_back_clicked")

            cropBack.isSelected = true
            // Leaves without calling setResult, so the caller receives RESULT_CANCELED.
            onBackPressed()
        }
    }

    /**
     * Reads the EXIF orientation from a fresh stream of the same URI and undoes 90, 180 or 270
     * degree rotations. Every other value, including mirrored orientations and a missing tag (read
     * as ORIENTATION_NORMAL), returns img unchanged.
     */
    private fun rotateImageIfRequired(
        context: Context,
        img: Bitmap?,
        selectedImage: Uri
    ): Bitmap? {
        val inputStream = context.contentResolver.openInputStream(selectedImage)
        val oreo = ExifInterface(inputStream!!)

        val orientation = oreo.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(img!!, 180)
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(img!!, 90)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(img!!, 270)
            else -> img
        }
    }

    /**
     * filter=true smooths the resampled pixels. For 90 and 270 the result's width and height are
     * swapped.
     */
    private fun rotateImage(source: Bitmap, angle: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Doubles inSampleSize while half of each dimension divided by it still meets the requested
     * size. For a 4000-wide, 3000-high photo with reqWidth 720 and reqHeight 1080, the halves are
     * 2000 and 1500. Sample 1 passes, so it becomes 2; then 1500/2=750 is below 1080, so 2 is
     * returned and the decode is 2000x1500. Images within both limits get 1.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * Decodes in two passes: the first fills only outWidth and outHeight, so inSampleSize can be
     * chosen before any pixels are allocated. Returns null when the data cannot be decoded, which
     * onCreate treats as a failure. An IOException from opening the URI reaches onCreate's catch.
     */
    @Throws(IOException::class)
    fun handleSamplingAndRotationBitmap(context: Context, selectedImage: Uri): Bitmap? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        var imageStream = context.contentResolver.openInputStream(selectedImage)
        BitmapFactory.decodeStream(imageStream, null, options)
        imageStream!!.close()

        options.apply {
            inSampleSize = calculateInSampleSize(options, 720, 1080)
            inJustDecodeBounds = false
        }

        // The first stream has been read and closed, so a new one is opened for the real decode.
        imageStream = context.contentResolver.openInputStream(selectedImage)
        var img = BitmapFactory.decodeStream(imageStream, null, options)
        imageStream!!.close()

        // Orientation is applied after sampling, so the rotation works on the smaller bitmap. A
        // 90-degree tag turns the 2000x1500 example into 1500x2000 before onCreate's halving loop.
        img = rotateImageIfRequired(context, img, selectedImage)
        return img
    }

    /**
     * Null in gives null out, which the rotate handler treats as nothing to show.
     */
    private fun rotateBitmap(resizedBitmap: Bitmap?, angle: Int): Bitmap? =
        resizedBitmap?.let {
            val matrix = Matrix().apply { postRotate(angle.toFloat()) }
            Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
        }

    public override fun onResume() {
        super.onResume()
        // Posts MultiActionRunnable(this, 15) to the main looper 500 ms after every resume, so it
        // runs on the UI thread each time this screen returns.
        Handler(Looper.getMainLooper()).postDelayed(MultiActionRunnable(this, 15), 500)
    }

    /**
     * Any exception while loading is printed and turned into a null result.
     */
    fun uriToBitmap(context: Context, uri: Uri): Bitmap? {
        return try {
            MediaStore.Images.Media.getBitmap(contentResolver, uri)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Writes the verified crop as a JPEG under the app's external Pictures folder off the main
     * thread. It then returns the file's path to the caller and closes this screen.
     */
    private fun bitmapToUri(bitmap: Bitmap) {
        @SuppressLint("StaticFieldLeak") val task = object : AsyncTask<Void, Void, String?>() {
            override fun doInBackground(vararg params: Void?): String? {
                val directory = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyAppImage")
                if (!directory.exists()) directory.mkdirs()
                // Deletes earlier files that ImageFileFilter accepts before writing. The
                // timestamped name gives each save a distinct path.
                directory.listFiles(ImageFileFilter())?.forEach { it.delete() }
                val filename = "image_${System.currentTimeMillis()}.jpg"
                val file = File(directory, filename)
                return try {
                    // JPEG quality 50 of 100 trades detail for a smaller file. The use block
                    // closes the stream even if compress or flush throws.
                    FileOutputStream(file).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
                        out.flush()
                    }
                    file.absolutePath
                } catch (e: IOException) {
                    e.printStackTrace()
                    e.toString()
                    null
                }
            }

            // The path goes into the forPortrait extra and into
            // CommonMethods.instance.selectedImagePath; the instance must be non-null or the !!
            // throws. setResult runs before finish so the caller receives RESULT_OK with this
            // intent.
            override fun onPostExecute(result: String?) {
                result?.let {
                    val intent = Intent().apply { putExtra("forPortrait", it) }
                    CommonMethods.instance!!.selectedImagePath = it
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
        task.execute()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Treats the URI as readable when the resolver returns a stream. A null stream or any
     * exception, such as a missing file, gives false.
     */
    private fun isImageUriValid(uri: Uri): Boolean {
        return try {
            val inputStream = contentResolver.openInputStream(uri)
            val exists = inputStream != null
            inputStream?.close()
            exists
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * BitmapProcessingTask scales the crop in the background and calls detectFaces from its
     * onPostExecute, so detection never starts before scaling finishes.
     */
    private fun resizeAndDetectFaces(bitmap: Bitmap) {
        @SuppressLint("StaticFieldLeak")
        val processingTask = BitmapProcessingTask()
        processingTask.execute(bitmap)
    }

    private fun resizeBitmapAsync(bitmap: Bitmap) {
        @SuppressLint("StaticFieldLeak")
        val resizeTask = object : AsyncTask<Void, Void, Bitmap?>() {
            override fun doInBackground(vararg params: Void?): Bitmap? {
                return Bitmap.createScaledBitmap(bitmap, bitmap.width, bitmap.height, true)
            }

            override fun onPostExecute(result: Bitmap?) {
                if (result != null) {
                    cropImageView.setImageBitmap(result)
                    resizedBitmap = result
                } else {
                    resizedBitmap = result
                    cropImageView.setImageBitmap(bitmap)
                }
            }
        }
        resizeTask.execute()
    }

    inner class BitmapProcessingTask : AsyncTask<Bitmap, Void, Bitmap?>() {
        override fun doInBackground(vararg bitmaps: Bitmap?): Bitmap? {
            return bitmaps.getOrNull(0)?.let { bitmap ->
                resizeBitmap(bitmap, 512, 512)
            }
        }

        /**
         * When no bitmap was passed in, no detection runs and only the processing dialog is
         * closed.
         */
        override fun onPostExecute(result: Bitmap?) {
            result?.let { detectFaces(it) } ?: dismissProcessingDialog()
        }
    }

    /**
     * Scales to exactly width by height, whatever the source's proportions.
     */
    private fun resizeBitmap(source: Bitmap?, width: Int, height: Int): Bitmap? =
        source?.let { Bitmap.createScaledBitmap(it, width, height, true) }

    /**
     * Runs ML Kit detection on the 512x512 bitmap and branches on the face count. No faces or a
     * failed run shows noFace, two or more shows moreThanOneFaces, and exactly one passes the
     * bitmap to bitmapToUri. The saved JPEG is therefore this 512x512 copy rather than the
     * full-size crop.
     */
    private fun detectFaces(bitmap: Bitmap) {
        @SuppressLint("StaticFieldLeak")
        val detectionTask = object : AsyncTask<Void, Void, MutableList<Face>?>() {
            override fun doInBackground(vararg voids: Void?): MutableList<Face>? {
                val startTime = SystemClock.elapsedRealtime()
                val inputImage = InputImage(bitmap)
                val imageHeight = bitmap.height
                val imageWidth = bitmap.width
                val allocationByteCount = bitmap.allocationByteCount
                zzli.zza(
                    zzlg.zzb("vision-common"),
                    -1,
                    1,
                    startTime,
                    imageHeight,
                    imageWidth,
                    allocationByteCount,
                    0
                )

                // Detector with the default options
                val faceDetector = FaceDetection.getClient()
                return try {
                    // Tasks.await blocks this background thread until the detector's task
                    // finishes; Tasks.await is not allowed on the main thread, which
                    // doInBackground avoids.
                    val result = Tasks.await(faceDetector.process(inputImage))
                    result
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                    null
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    null
                }
            }

            @SuppressLint("StaticFieldLeak")
            override fun onPostExecute(faces: MutableList<Face>?) {
                when {
                    faces.isNullOrEmpty() -> {
                        noFace()
                    }
                    faces.size > 1 -> {
                        moreThanOneFaces()
                    }
                    else -> {
                        bitmapToUri(bitmap)
                    }
                }
                // Runs after every branch. In the one-face case the dialog closes while
                // bitmapToUri is still writing the file.
                dismissProcessingDialog()
            }
        }.execute()
    }

    private fun dismissProcessingDialog() {
        // Only dismisses a dialog that is showing, so a second call after it closed does nothing.
        progressDialog?.let { if (it.isShowing) it.dismiss() }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Closes any dialog still on screen so none stays attached to the destroyed activity.
        dismissDialogs()
    }

    private fun dismissDialogs() {
        moreThanOneFace?.let { if (it.isShowing) it.dismiss() }
        noFaceFound?.let { if (it.isShowing) it.dismiss() }
        progressDialog?.let { if (it.isShowing) it.dismiss() }
    }

    private fun showProcessingDialog() {
        // Skipped while the activity is finishing. The dialog is not cancelable, so the back key
        // cannot hide it during detection.
        if (!isFinishing) {
            progressDialog = ProgressDialog(this@Crop).apply {
                setMessage(getString(R.string.detecting_face))
                setCancelable(false)
                show()
            }
            SystemUIUtils.hideDialogSystemUi(progressDialog)
        }
    }

    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
        ViewCompat.setOnApplyWindowInsetsListener(view, null)
        return insets
    }

    /**
     * Shows a non-cancelable dialog whose only exit is the ok_more_faces button. That button
     * dismisses the dialog and leaves the screen through onBackPressed, without a result. Nothing
     * is shown while finishing.
     */
    private fun moreThanOneFaces() {
        if (!isFinishing) {
            val view = layoutInflater.inflate(R.layout.dialog_more_than_one_face, null)
            moreThanOneFace = Dialog(this@Crop).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(view)
                window!!.apply {
                    setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    AppUtils.setWindowBackground(this, 0)
                    setGravity(Gravity.CENTER)
                }
                setCancelable(false)
                findViewById<TextView>(R.id.ok_more_faces).setOnClickListener {
                    moreThanOneFace?.takeIf { it.isShowing }?.dismiss()
                    this@Crop.onBackPressed()
                }
                show()
            }
            SystemUIUtils.hideDialogSystemUi(moreThanOneFace)
        }
    }

    /**
     * Same structure as moreThanOneFaces, used for zero faces and for a failed detection run, with
     * ok_no_faces_in as the exit.
     */
    private fun noFace() {
        if (!isFinishing) {
            val view = layoutInflater.inflate(R.layout.dialog_no_face, null)
            noFaceFound = Dialog(this@Crop).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(view)
                window!!.apply {
                    setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    AppUtils.setWindowBackground(this, 0)
                    setGravity(Gravity.CENTER)
                }
                setCancelable(false)
                findViewById<TextView>(R.id.ok_no_faces_in).setOnClickListener {
                    noFaceFound?.takeIf { it.isShowing }?.dismiss()
                    this@Crop.onBackPressed()
                }
                show()
            }
            SystemUIUtils.hideDialogSystemUi(noFaceFound)
        }
    }

    /**
     * Below 1000 the count goes to StringHelper.concatWithLong with an empty string. Otherwise exp
     * is the whole number of thousands powers, which picks the letter at exp-1 in "kMGTPE". For
     * example, 1500 gives ln ratio about 1.06, so exp is 1 and the result is "1.5 k"; 2,500,000
     * gives exp 2 and "2.5 M". String.format uses the default locale, so the decimal mark can
     * differ.
     */
    fun withSuffix(count: Long): String {
        if (count < 1000) return StringHelper.concatWithLong(count, "")
        val exp = (ln(count.toDouble()) / ln(1000.0)).toInt()
        return String.format("%.1f %c", count / 1000.0.pow(exp.toDouble()), "kMGTPE"[exp - 1])
    }

    /**
     * Restarts the app only when RemoteValues.instance is null; otherwise nothing happens.
     */
    fun callOnResumeCheck() {
        if (RemoteValues.instance == null) {
            restartApp()
        }
    }

    /**
     * Nothing happens without a launch intent or when this activity is already finishing or
     * destroyed. Otherwise the launcher activity is started with CLEAR_TOP and NEW_TASK, and
     * finish removes this screen.
     */
    private fun restartApp() {
        val restartIntent = packageManager.getLaunchIntentForPackage(packageName)
        restartIntent?.let {
            if (!isFinishing && !isDestroyed) {
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(it)
                finish()
            }
        }
    }


}
