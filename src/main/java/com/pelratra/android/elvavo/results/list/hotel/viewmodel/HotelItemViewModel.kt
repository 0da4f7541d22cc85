/*
 * Presents one hotel search result as a list item: display strings, visibility flags and image
 * loading, derived from the result's fields, the stay dates and injected preferences and config.
 * Image URLs are built from the thumbnail path and the width and height last reported by a view's
 * layout listener. Those sizes live in the companion, so every item shares them. A layout change
 * stores the new size and reloads the full-size image, and the Picasso success and failure
 * callbacks load or retry it.
 */
package com.pelratra.android.elvavo.results.list.hotel.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import functions.ValueCallback2 as ValueCallback
import com.pelratra.android.AppConfig
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.AppBaseResources
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.search.hotels.model.HotelDealType
import com.pelratra.android.search.hotels.model.HotelPreviousInteraction
import com.pelratra.android.search.hotels.model.HotelPreviousInteractionType
import com.pelratra.android.search.hotels.model.HotelSearchRequestDates
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.squareup.picasso.Picasso
import app.pricing.PriceOptionsConfig
import app.datetime.TimeFormatter
import com.squareup.picasso.Transformation as HotelImageScrimGenerator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.AppPreferences
import image.transform.CallbackTransformation
import image.transform.NoChangeTransformation
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

open class HotelItemViewModel(
    val app: Application,
    val hotelId: String,
    val name: String,
    val coordinates: LatLng,
    val _reviewScore: Double?,
    val reviewLabel: String?,
    val thumbnailPath: String?,
    val city: String?,
    val neighborhood: String?,
    private val starsCount: Int,
    private val priceType: HotelDealType,
    private val rankingData: HotelPreviousInteraction?,
    private val dates: HotelSearchRequestDates?
) : KoinComponent {

    /**
     * Copies the displayed fields out of a search result; when rating data is absent, the score
     * and label are null.
     */
    constructor(app: Application, result: HotelSearchResult2, dates: HotelSearchRequestDates?): this(
        app = app,
        hotelId = result.hotelId,
        name = result.name,
        coordinates = result.coordinates,
        _reviewScore = result.ratingData?.rating,
        reviewLabel = result.ratingData?.evaluation,
        thumbnailPath = result.thumbnailPath,
        city = result.city,
        neighborhood = result.neighborhood,
        starsCount = result.starCount,
        priceType = result.priceType,
        rankingData = result.rankingData,
        dates = dates
    )

    private val applicationSettings: AppPreferences by inject()

    private val hotelImageScrimDrawable = MutableLiveData<Drawable>()

    private val buildConfigHelper: AppConfig by inject()

    private val doNothingTransformation = NoChangeTransformation()

    val hotelIdVisibility = applicationSettings.isDebugMode && hotelId.isNotEmpty()

    val personalizedRankingVisibility = rankingData?.type == HotelPreviousInteractionType.PREVIOUSLY_BOOKED

    /**
     * When the build config flag is set, each transformed image is also passed to
     * setImageScrimBackground; otherwise images pass through unchanged.
     */
    val hotelImageScrimGenerator: HotelImageScrimGenerator =
        if (!buildConfigHelper.isMomondo)
            doNothingTransformation else CallbackTransformation {
            setImageScrimBackground(it)
        }

    val hotelImageSuccessAction = ValueCallback<ImageView> {
        loadHotelImage(it)
    }

    val hotelImageFailureAction = ValueCallback<ImageView> {
        retryLoadHotelImage(it)
    }

    private val countryConfig: PriceOptionsConfig by inject()

    /**
     * Stores the view's laid-out size in the shared companion fields, then retries the image load
     * so the URL uses the new dimensions. For a view that is not an ImageView, only the size is
     * stored.
     */
    fun onLayoutUpdateListener() = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
        width = v.width
        height = v.height
        retryLoadHotelImage(v)
    }

    /**
     * Two lines when the injected price options config marks extra long hotel names, one line
     * otherwise.
     */
    fun getHotelNameNumberOfLines(): Int {
        return if (countryConfig.isExtraLongHotelNames) {
            numberOfLinesLongHotelNames
        } else {
            numberOfLinesRegularHotelNames
        }
    }

    /**
     * Null when no dates were given; otherwise a localized check-in to check-out range.
     */
    val formattedDates: String?
        get() {
            dates?.let {
                return getFormattedDateString(it.checkIn, it.checkOut)
            }

            return null
        }

    private fun getFormattedDateString(checkinDate: LocalDate, checkoutDate: LocalDate): String {
        val dateFormat: Int
        val sameYearDateFormat: Int
        // Both ends carry the year when the stay spans two years or does not start in the current
        // year, for example a late-December check-in with a January check-out. A stay wholly
        // within the current year shows both ends without the year.
        if (checkinDate.year != checkoutDate.year ||
            LocalDate.now().year != checkinDate.year
        ) {
            dateFormat = AppResources.StringResources.SHORT_DAY_OF_WEEK_MONTH_DAY_YEAR
            sameYearDateFormat = dateFormat
        } else if (LocalDate.now().year != checkoutDate.year) {
            dateFormat = AppResources.StringResources.SHORT_DAY_OF_WEEK_MONTH_DAY
            sameYearDateFormat = AppResources.StringResources.SHORT_DAY_OF_WEEK_MONTH_DAY_YEAR
        } else {
            dateFormat = AppResources.StringResources.SHORT_DAY_OF_WEEK_MONTH_DAY
            sameYearDateFormat = dateFormat
        }

        val fromDayOfWeekFormatter = DateTimeFormatter.ofPattern(app.getString(dateFormat))
        val toDayOfWeekFormatter = DateTimeFormatter.ofPattern(app.getString(sameYearDateFormat))
        return app.getString(
            AppBaseResources.Strings.DATE_RANGE,
            fromDayOfWeekFormatter.format(checkinDate),
            toDayOfWeekFormatter.format(checkoutDate)
        )
    }

    /**
     * Returns null unless the earlier interaction is a previous booking with a date. A date before
     * today uses the past-tense tag; today or later uses the future tag.
     */
    fun getPersonalizedRankingText(context: Context): String? {
        val bookingDate = rankingData?.takeIf { it.type == HotelPreviousInteractionType.PREVIOUSLY_BOOKED }?.date
            ?: return null

        return if (LocalDate.now().isAfter(bookingDate)) {
            context.getString(
                AppResources.StringResources.PROPERTY_PREVIOUSLY_BOOKED_TAG,
                TimeFormatter.formatSimpleDate(context, bookingDate)
            )
        } else {
            context.getString(
                AppResources.StringResources.PROPERTY_PREVIOUSLY_BOOKED_TAG_FUTURE,
                TimeFormatter.formatSimpleDate(context, bookingDate)
            )
        }
    }

    /**
     * Each visibility helper maps its condition to VISIBLE or GONE, so a hidden view takes no
     * layout space.
     */
    fun getPricePvVisibility(): Int {
        return getVisibility(priceType == HotelDealType.PV)
    }

    fun getPriceVisibility(): Int {
        return getVisibility(priceType == HotelDealType.DEAL || priceType == HotelDealType.PV_UNLOCKED)
    }

    /**
     * Formats with one decimal in the default locale; for example 8.46 becomes "8.5", or "8,5"
     * where a comma is the decimal separator.
     */
    val reviewScore: String?
        get() = _reviewScore?.let { String.format(Locale.getDefault(), reviewFormat, it) }

    fun getStarsRowVisibility(): Int {
        return getVisibility(starsCount > 0)
    }

    private fun getVisibility(condition: Boolean): Int {
        return if (condition) View.VISIBLE else View.GONE
    }

    private val highResUrl: String?
        get() = applicationSettings.getServerImageUrl(replaceDimensions(thumbnailPath, width, height))

    // Downscaled, blurred variant of the thumbnail used as a quick preview
    val lowResUrl: String?
        get() {
            // Before any layout has been measured, both sizes are zero, and the URL keeps the
            // thumbnail's own dimensions without blur.
            var newIconUrl = thumbnailPath
            if (width != 0 && height != 0) {
                // Divides each size by ten, so a 600 by 400 view requests a 60 by 40 image.
                newIconUrl = replaceDimensions(thumbnailPath, width / lowResolutionPercentage, height / lowResolutionPercentage)
                newIconUrl = newIconUrl?.let { it + "&blur=0x2" }
            }
            return applicationSettings.getServerImageUrl(newIconUrl)
        }

    private fun loadHotelImage(view: ImageView) {
        // Until a size is known, the two URLs are identical and nothing more is loaded. After
        // that, the full-size image is loaded at low priority and tagged with the hotel id.
        if (highResUrl == lowResUrl) {
            return
        }

        Picasso.get().load(highResUrl).tag(hotelId).priority(Picasso.Priority.LOW).noPlaceholder().transform(hotelImageScrimGenerator)
            .into(view)
    }

    // Rewrites the width/height query parameters of the image path
    private fun replaceDimensions(path: String?, w: Int, h: Int): String? {
        var newUrl: String? = path
        // A zero dimension leaves the path unchanged. Otherwise each width or height value of one
        // to four digits is replaced, so width=300 with w=60 becomes width=60.
        if (w != 0 && h != 0) {
            newUrl = newUrl?.let { Regex("width\\x3D[0-9]{1,4}").replace(it, "width=$w") }
            newUrl = newUrl?.let { Regex("height\\x3D[0-9]{1,4}").replace(it, "height=$h") }
        }
        return newUrl
    }

    private fun retryLoadHotelImage(view: View) {
        // Only an ImageView can receive the image. Unlike the success path, this load carries no
        // tag or priority and is not skipped when the two URLs match.
        if (view is ImageView) {
            Picasso.get().load(highResUrl).noPlaceholder().transform(hotelImageScrimGenerator).into(view)
        }
    }

    /**
     * Uses value, which LiveData requires to be set on the main thread.
     */
    private fun setImageScrimBackground(drawable: Drawable) {
        hotelImageScrimDrawable.value = (drawable)
    }

    companion object {
        private const val reviewFormat = "%.1f"
        private const val numberOfLinesRegularHotelNames = 1
        private const val numberOfLinesLongHotelNames = 2

        @Suppress("Detekt.MagicNumber")
        private const val lowResolutionPercentage = 10

        // Last measured image view size, shared by all items
        private var width = 0
        private var height = 0
    }
}
