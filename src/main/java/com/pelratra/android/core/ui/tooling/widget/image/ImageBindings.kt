package com.pelratra.android.core.ui.tooling.widget.image

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.ImageViewCompat
import functions.ValueCallback2
import com.airbnb.lottie.LottieAnimationView
import com.fullstory.FS
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ImageUrlBuilder
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import java.io.IOException
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Contains a number of common image-oriented bindings used in Android layout XMLs.
 */
object ImageBindings : KoinComponent {

    /**
     * Checks if the asset exists in the context's asset folder.
     *
     * @param context Context with access to the asset folder
     * @param path The path to the asset
     */
    private fun assetExists(context: Context, path: String): Boolean {
        // Opening the asset is the existence check. A missing asset is also reported to the crash
        // log before returning false.
        return try {
            val inputStream = context.assets.open(path)
            inputStream.close()
            true
        } catch (ioException: IOException) {
            AppLog.crashlytics(ioException)
            false
        }
    }

    @JvmStatic
    fun animateRotation(view: ImageView, rotation: Float, duration: Long) {
        // Starts from the view's current rotation, so a call made mid-animation continues from
        // wherever the view is now.
        val rotationAnimator = ObjectAnimator.ofFloat(view, View.ROTATION, view.rotation, rotation)
        rotationAnimator.duration = duration
        rotationAnimator.start()
    }

    @JvmStatic
    @Deprecated("Use setImageBindingSource instead")
    fun setAndroidImageSource(imageView: ImageView, resId: Int?) {
        setImageViewResource(resId, imageView)
    }

    /**
     * Sets background of view as drawable.
     */
    @JvmStatic
    fun setBackgroundDrawable(view: View, drawable: Drawable?) {
        view.background = drawable
    }

    /**
     * Sets background of view from a drawable resource.
     */
    @JvmStatic
    fun setDrawableRes(view: View, @DrawableRes drawableRes: Int) {
        view.setBackgroundResource(drawableRes)
    }

    @JvmStatic
    fun setImageBindingSource(imageView: ImageView, resId: Int?) {
        setImageViewResource(resId, imageView)
    }

    /**
     * Sets arbitrary source as drawable.
     */
    @JvmStatic
    fun setImageDrawable(imageView: ImageView, drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }

    /**
     * Downloads the image from the specified URL and sets the ImageView.
     */
    @JvmStatic
    fun setImageFromUrl(view: ImageView, url: String?) {
        Picasso.get().load(url).into(view)
    }

    @JvmStatic
    fun setImageTint(imageView: ImageView, @ColorRes colorResId: Int?) {
        // A null or 0 resource clears any existing tint instead of applying one.
        val colorStateList = if (colorResId != null && colorResId != 0) AppCompatResources.getColorStateList(
            imageView.context,
            colorResId
        ) else null
        ImageViewCompat.setImageTintList(imageView, colorStateList)
    }

    /**
     * Loads the image from the provided URL, resizes it to [fitAndLoadToSizePath], and displays it in the ImageView.
     */
    @Suppress("LongParameterList")
    @JvmStatic
    fun ImageView.setImageUrl(
        imageUrl: String? = null,
        fitAndLoadToSizePath: String? = null,
        @DrawableRes placeholderResource: Int? = null,
        shouldCrop: Boolean? = null,
        @DrawableRes errorResource: Int? = null,
        transformation: Transformation? = null,
        successAction: ValueCallback2<ImageView>? = null,
        failureAction: ValueCallback2<ImageView>? = null,
        @DrawableRes imagePath: Int? = null,
        imageUri: Uri? = null
    ) {
        // Sources are tried in this order: imageUrl, imagePath, imageUri, fitAndLoadToSizePath,
        // then errorResource. Only the first usable one is applied, and blank strings count as
        // absent.
        when {
            imageUrl != null && imageUrl.isNotBlank() -> loadImageFromUrl(
                this,
                imageUrl,
                placeholderResource,
                errorResource,
                transformation,
                successAction,
                failureAction
            )
            imagePath != null -> loadImageFromPath(
                this,
                imagePath,
                placeholderResource,
                errorResource,
                transformation,
                successAction,
                failureAction
            )
            imageUri != null -> loadImageFromUri(
                this,
                imageUri,
                placeholderResource,
                errorResource,
                transformation,
                successAction,
                failureAction
            )
            fitAndLoadToSizePath != null && fitAndLoadToSizePath.isNotBlank() -> {
                when {
                    // A view with no width yet waits for layout. If its tree observer is no longer
                    // alive, no layout pass is awaited and the load goes ahead with the current
                    // measured size, which may be 0. Cropping defaults to true when shouldCrop is
                    // null.
                    measuredWidth > 0 || !viewTreeObserver.isAlive -> {
                        val resizeServlet = get<ImageUrlBuilder>()
                        val imageResizeUrl = resizeServlet.getImageResizeUrl(
                            fitAndLoadToSizePath, measuredWidth,
                            measuredHeight, shouldCrop ?: true
                        )!!
                        loadImageFromUrl(
                            this,
                            imageResizeUrl,
                            placeholderResource,
                            errorResource,
                            transformation,
                            successAction,
                            failureAction
                        )
                    }
                    else -> {
                        // Not measured yet: load once the layout gives the view its size
                        val listener = ResizeOnLayoutChangeListener(
                            fitAndLoadToSizePath,
                            placeholderResource,
                            errorResource,
                            transformation,
                            shouldCrop ?: true,
                            successAction,
                            failureAction
                        )
                        // A listener equal to one already added for the same path does not add a
                        // second load.
                        addOnLayoutChangeListener(listener)
                    }
                }
            }
            // With nothing to load, the error drawable is shown directly. A value of 0 or below is
            // ignored and the view is left unchanged.
            errorResource != null && errorResource > 0 -> FS.Resources_setImageResource(
                this,
                errorResource
            )
        }
    }

    private fun setImageViewResource(resId: Int?, imageView: ImageView) {
        if (resId != null) FS.Resources_setImageResource(imageView, resId)
    }

    /**
     * Binding adapter for Raw Color Codes
     *
     * @param view  View with background to be set.
     * @param color Raw color code to be set as background color.
     */
    @JvmStatic
    fun setIntColorBackground(view: View, @IntegerRes color: Int?) {
        if (color != null) {
            view.setBackgroundColor(color)
        }
    }

    /**
     * Binding adapter for R.color resources
     *
     * @param view  View with background to be set.
     * @param color IntegerRes for R.color that will be set as background.
     */
    @JvmStatic
    fun setIntColorResBackground(view: View, @IntegerRes color: Int?) {
        if (color != null) {
            view.setBackgroundResource(color)
        }
    }

    @JvmStatic
    fun setLottieAsset(animationView: LottieAnimationView, path: String?) {
        // A null, empty or missing asset path clears the animation instead of letting the view try
        // to load it.
        if (path.isNullOrEmpty() || !assetExists(animationView.context, path)) {
            animationView.clearAnimation()
        } else {
            animationView.setAnimation(path)
        }
    }
}
