/*
 * Shows the picture whose URI arrives in the launch intent in a uCrop gesture view with a circular
 * dimmed overlay and a square crop, lets the user scale and rotate it by gesture or in 90-degree
 * steps, and crops it to a JPEG in the cache directory. After a successful crop the file goes to
 * the view model for upload. Load and crop failures set an error result code and post a FAILED
 * state. The view model's load state and command streams, observed in onCreate, drive finishing,
 * the progress dialog and the error dialog.
 */
package com.pelratra.android.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import com.pelratra.android.R
import com.pelratra.android.common.uicomponents.ProgressDialog
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.databinding.ProfilePictureCropActivityBinding
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.TransformImageView
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import state.LoadState
import com.yalantis.ucrop.callback.BitmapCropCallback

/**
 * This activity displays the image to be cropped, allows rotation, transformations and then saves
 * the resulting file to the cache directory.
 */
class ProfilePictureCropActivity : BaseActivity() {

    companion object {
        /**
         * Used as both the maximum result width and height, so with the square aspect ratio the
         * saved crop is capped at 372 by 372 pixels.
         */
        private const val MAX_RESULT_IMAGE_SIZE = 372
        private val COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG
        private const val COMPRESS_QUALITY = 75

        private const val CROP_OUTPUT_FILE = "crop_output.jpg"

        private const val LOG_TAG = "ProfileCrop"
        private const val APPEARANCE_ANIMATION_DURATION = 300L
        /**
         * The error extra written in setResultError uses the same "ProfileFragment." prefix.
         */
        private const val EXTRA_INPUT_URI = "ProfileFragment.EXTRA_INPUT_URI"
        private const val ROTATE_ANGLE = 90

        /**
         * Lets Java callers call createCropIntent on the class without going through Companion.
         */
        @JvmStatic
        fun createCropIntent(context: Context, inputURI: Uri): Intent =
            Intent(context, ProfilePictureCropActivity::class.java)
                .putExtra(EXTRA_INPUT_URI, inputURI)

    }


    private lateinit var gestureCropImageView: GestureCropImageView
    private lateinit var overlayView: OverlayView
    private lateinit var binding: ProfilePictureCropActivityBinding

    internal val viewModel: UserProfilePictureViewModel by viewModel()

    /**
     * One listener instance is created here and registered on the crop view in setupViews.
     */
    private val imageListener = ImageLoadListener()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // This must run before setImageData, because the output URI passed to setImageUri is built
        // from this file.
        viewModel.cropOutputFile = File(cacheDir, CROP_OUTPUT_FILE)

        binding = ProfilePictureCropActivityBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        setupViews()
        setImageData(intent)
        setAllowedGestures()

        viewModel.getLoadState().observe(this) { state ->
            viewModel.handleState(state!!)
        }

        viewModel.finishActivityCommand.observe(this) {
            finish()
        }

        viewModel.showProgressDialogCommand.observe(this) {
            showProgressDialog()
        }

        viewModel.showUnexpectedErrorDialogCommand.observe(this) {
            loadFailedShowErrorDialog()
        }

    }

    private fun setupViews() {
        gestureCropImageView = binding.ucrop.cropImageView
        overlayView = binding.ucrop.overlayView

        gestureCropImageView.setTransformImageListener(imageListener)

        binding.saveButton.setOnClickListener { cropAndSaveImage() }
        binding.rotateLayout.setOnClickListener { rotateByAngle() }
    }

    private fun showProgressDialog() {
        addPendingAction {
            ProgressDialog.show(
                getString(R.string.PROFILE_UPDATE_IMAGE_LOADING),
                false,
                supportFragmentManager
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels the crop view's running animations once the activity is no longer visible.
        gestureCropImageView.cancelAllAnimations()
    }

    /**
     * Sets the options (styling, Gesture rules) for the crop UI, creates and displays it.
     *
     * @param intent the data from the activity launch
     */
    private fun setImageData(intent: Intent) {
        val inputUri = intent.getParcelableExtra<Uri>(EXTRA_INPUT_URI)

        // Options are applied before the image starts loading, and are applied again each time
        // setImageData is called from loadFailedShowErrorDialog.
        processOptions()

        if (inputUri != null) {

            gestureCropImageView.setImageUri(inputUri, Uri.fromFile(viewModel.cropOutputFile))

        } else {
            // The plain result code is set first, then setResultError replaces it with the same
            // code plus the error extra, and FAILED goes to the load state observed in onCreate.
            setResult(getIntResource(R.integer.RESULT_CROP_ERROR))
            setResultError(NullPointerException("Input Uri must be specified"))
            viewModel.postState(LoadState.FAILED)
        }
    }

    private fun setResultError(throwable: Throwable) {
        setResult(
            getIntResource(R.integer.RESULT_CROP_ERROR),
            Intent().putExtra("ProfileFragment.EXTRA_ERROR", throwable)
        )
    }

    /**
     * Sets various options for the Crop GestureCropImageView and the Crop UI.
     */
    private fun processOptions() {

        //styling
        overlayView.setDimmedColor(ContextCompat.getColor(this, R.color.colorDefaultDimmed))
        overlayView.setCircleDimmedLayer(true)
        overlayView.setCropFrameStrokeWidth(resources.getDimensionPixelSize(
            R.dimen.profilePictureCropFrameStokeWidth
        ))
        overlayView.setShowCropGrid(false)

        //gesture rules
        gestureCropImageView.targetAspectRatio = 1f
        gestureCropImageView.setMaxResultImageSizeX(MAX_RESULT_IMAGE_SIZE)
        gestureCropImageView.setMaxResultImageSizeY(MAX_RESULT_IMAGE_SIZE)

    }

    private fun rotateByAngle() {
        gestureCropImageView.postRotate(ROTATE_ANGLE.toFloat())
        // After the 90-degree turn the image is fitted again so that it covers the crop bounds.
        gestureCropImageView.setImageToWrapCropBounds()
    }


    private fun cropAndSaveImage() {
        doIfOnline({
            // REFRESHING is posted before cropping starts, so it also precedes either callback
            // below.
            viewModel.postState(LoadState.REFRESHING)
            gestureCropImageView.cropAndSaveImage(
                COMPRESS_FORMAT,
                COMPRESS_QUALITY,
                object : BitmapCropCallback {
                    override fun onBitmapCropped(
                        resultUri: Uri,
                        imageWidth: Int,
                        imageHeight: Int
                    ) {
                        // RESULT_OK is set before the upload finishes; loadFailedShowErrorDialog
                        // can later replace it with RESULT_CANCELED.
                        setResult(Activity.RESULT_OK)
                        // The result URI is the file URI built from cropOutputFile, so its path
                        // points to that cache file.
                        viewModel.uploadProfilePicture(File(resultUri.path!!))
                    }

                    override fun onCropFailure(throwable: Throwable) {
                        AppLog.debug(LOG_TAG, "Crop failure", throwable)
                        // Unlike a missing input URI, a crop failure sets only the code and
                        // attaches no error extra.
                        setResult(getIntResource(R.integer.RESULT_CROP_ERROR))
                        viewModel.postState(LoadState.FAILED)
                    }
                })
        })
    }

    private fun setAllowedGestures() {
        gestureCropImageView.isScaleEnabled = true
        gestureCropImageView.isRotateEnabled = true
    }

    /**
     * Dismisses the progress dialog, shows the error, and reloads the same image from the launch
     * intent so the user can try again.
     */
    private fun loadFailedShowErrorDialog() {
        addPendingAction { ProgressDialog.dismiss(supportFragmentManager) }
        showUnexpectedErrorDialog()
        setImageData(intent)
        setResult(Activity.RESULT_CANCELED)
    }

    private inner class ImageLoadListener : TransformImageView.TransformImageListener {
        override fun onLoadComplete() {
            // Fades the crop view to full opacity over 300 ms with an accelerating interpolator.
            binding.ucrop.animate().alpha(1f).setDuration(APPEARANCE_ANIMATION_DURATION)
                .interpolator = AccelerateInterpolator()
        }

        override fun onLoadFailure(e: Exception) {
            setResult(getIntResource(R.integer.RESULT_CROP_ERROR))
            // The exception goes to AppLog.crashlytics, while crop failures above are only logged
            // through AppLog.debug.
            AppLog.crashlytics(e)
            viewModel.postState(LoadState.FAILED)
        }

        override fun onRotate(currentAngle: Float) {
        }

        override fun onScale(currentScale: Float) {
        }
    }
}
