package com.pelratra.android.core.ui.tooling.widget.image

import android.view.View
import android.widget.ImageView
import functions.ValueCallback2
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ImageUrlBuilder
import com.squareup.picasso.Transformation
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Executes a Picasso load image request once the listened view has been laid out, using the view's measured size
 * to request a resized image. Two instances are _equal_ when they load the same [fitAndLoadToSizePath].
 *
 * @param fitAndLoadToSizePath a URL to fetch a resized image from the resize servlet
 * @param placeholderResource a drawable resource to show while the image is loading
 * @param errorResource a drawable resource to show if there is an error loading the image
 * @param transformation transforms the downloaded bitmap
 * @param isCropRequired whether the image should be cropped to the view's dimensions
 * @param successAction an action that will be invoked on success
 * @param failureAction an action that will be invoked on failure
 */
internal class ResizeOnLayoutChangeListener(
    private val fitAndLoadToSizePath: String,
    private val placeholderResource: Int?,
    private val errorResource: Int?,
    private val transformation: Transformation?,
    private val isCropRequired: Boolean,
    private val successAction: ValueCallback2<ImageView>?,
    private val failureAction: ValueCallback2<ImageView>?,
) : View.OnLayoutChangeListener, KoinComponent {

    /**
     * Resolved lazily from Koin on first use, so it is only looked up when a layout change
     * actually arrives.
     */
    private val resizeServlet: ImageUrlBuilder by inject()

    /**
     * Equality depends on the path alone, so a second listener built for the same path counts as
     * the same entry when it is added to or removed from a view.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is ResizeOnLayoutChangeListener -> fitAndLoadToSizePath == other.fitAndLoadToSizePath
            else -> false
        }
    }

    override fun hashCode(): Int {
        return fitAndLoadToSizePath.hashCode()
    }

    override fun onLayoutChange(
        listenedView: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed before loading so the image is requested once, for the first layout only, even
        // if the load below fails.
        listenedView.removeOnLayoutChangeListener(this)

        try {
            // A null resize URL throws here and a view that is not an ImageView throws at the
            // cast; both end in the catch, get logged, and nothing is loaded.
            val imageResizeUrl = resizeServlet.getImageResizeUrl(
                fitAndLoadToSizePath,
                listenedView.measuredWidth,
                listenedView.measuredHeight,
                isCropRequired
            )!!
            val imageView = listenedView as ImageView
            loadImageFromUrl(
                imageView,
                imageResizeUrl,
                placeholderResource,
                errorResource,
                transformation,
                successAction,
                failureAction
            )
        } catch (e: Exception) {
            AppLog.crashlytics(e)
        }
    }
}
