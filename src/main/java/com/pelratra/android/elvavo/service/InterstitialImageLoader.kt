package com.pelratra.android.elvavo.service

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import io.reactivex.rxjava3.core.Maybe
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.preferences.AppPreferences

object InterstitialImageLoader : KoinComponent {

    // Divider applied to the display size to request smaller images.
    private const val REDUCE_IMAGE_SIZE_DIVIDER = 1.5
    private const val EXTRA_WIDTH_PERCENTAGE = 10

    /**
     * Resolved from Koin on every access rather than held in a field.
     */
    private val applicationSettings: AppPreferences
        get() = get()

    private val interstitialImageRetrofitService: InterstitialImageService
        get() = get()

    /**
     * Emits the first image's server URL and completes empty when the list is empty. For a
     * 1080x1920 display, it requests height 1280 and width 720 + 72 = 792.
     */
    fun getInterstitialImagePath(context: Context, locationType: String, destinationId: String): Maybe<String> {
        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
        // Scale the display size down for the requested image.
        val height: Double = displayMetrics.heightPixels / REDUCE_IMAGE_SIZE_DIVIDER
        // The requested width gets a small extra margin on top of the scaled display width.
        val width: Double = (displayMetrics.widthPixels / REDUCE_IMAGE_SIZE_DIVIDER)
        // EXTRA_WIDTH_PERCENTAGE is used as a divisor, so the margin is a tenth of the scaled
        // width.
        val marginForSamsung = width / EXTRA_WIDTH_PERCENTAGE
        // locationType is sent both as the path segment and as the locType query.
        return interstitialImageRetrofitService.fetchInterstitialImage(
            locationType,
            destinationId,
            locationType,
            (width + marginForSamsung).toInt().toString(),
            height.toInt().toString(),
            "1"
        ).filter { response -> response.isNotEmpty() }
            .map { response -> applicationSettings.getServerImageUrl(response[0].url)!! }
    }
}
