/*
 * Builds the image URL for a trip card. It uses the server's seasonal-image path when a trip id is
 * given, otherwise the raw server image URL when no destination path is given, otherwise a resized
 * destination image. A caller's width and height are used only when both are non-null; otherwise a
 * size derived from the screen is used.
 */
package app.trips.image

import android.content.Context
import app.preferences.AppPreferences
import com.pelratra.android.core.util.ImageUrlBuilder
import com.pelratra.android.tripsbase.R
import kotlin.math.min

class TripSeasonalImageUrlProvider(
    private val context: Context,
    private val appSettings: AppPreferences,
    private val resizeServlet: ImageUrlBuilder,
) : TripsSeasonalUrlUtils {

    private val tripImageSize: Pair<Int, Int>
        get() {
            // The width is the shorter screen side. Above 1080 it is capped, and the height is
            // scaled by the same ratio: a width of 1440 and height of 300 give 1080 by 225. The
            // multiply comes before the divide so integer division loses less.
            var width = min(context.resources.displayMetrics.widthPixels, context.resources.displayMetrics.heightPixels)
            var height = context.resources.getDimensionPixelSize(R.dimen.trips_summaries_card_height)

            if (width > TRIP_IMAGE_MAX_WIDTH) {
                height = height * TRIP_IMAGE_MAX_WIDTH / width
                width = TRIP_IMAGE_MAX_WIDTH
            }
            return width to height
        }

    override fun getSeasonalImageUrl(
        fullTripId: String?,
        destinationImageUrl: String?,
        destinationImagePath: String?,
        width: Int?,
        height: Int?,
    ): String? {
        val (size1: Int, size2: Int) =
            if (width != null && height != null) width to height else tripImageSize
        // A non-null trip id wins even when destination fields are also set.
        return if (fullTripId != null) {
            val path = "$TRIP_SEASONAL_IMAGE_PATH/$fullTripId/$size1/$size2"
            appSettings.getServerUrl(path)
        } else if (destinationImagePath == null) {
            appSettings.getServerImageUrl(destinationImageUrl)
        } else {
            resizeServlet.getImageResizeUrl(destinationImagePath, size1, size2, true)
        }
    }

    companion object {
        private const val TRIP_SEASONAL_IMAGE_PATH = "/trips/api/images/seasonal"
        private const val TRIP_IMAGE_MAX_WIDTH = 1080
    }
}
