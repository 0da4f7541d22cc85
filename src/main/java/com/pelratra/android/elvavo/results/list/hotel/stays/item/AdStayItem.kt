/*
 * Builds the display values for a sponsored hotel ad row from one ad impression: image, name,
 * description, sponsor, price, review score and label, star rating and visibility flags. Every
 * value is computed once, at construction, from the ad's current data, so later changes to the ad
 * are not reflected. AdStayItemViewHolder hands the item to data binding as the model. Clicks are
 * passed to an AdImpressionListener found from the clicked view's context.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View
import extensions.getAsVisibility
import app.trips.entry.SearchResultItem
import com.pelratra.android.AppResources
import com.pelratra.android.core.util.PriceUtils
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.search.common.ad.dralevik.DraleVikImpression
import dralevik.AdImpressionListener
import java.math.BigDecimal
import java.text.DecimalFormat

class AdStayItem(
    val adImpression: DraleVikImpression,
    isStarsProhibited: Boolean,
    singlePriceFormattingFunction: (BigDecimal?, Boolean) -> String?,
) : SearchResultItem {

    val backgroundImagePlaceholder: Int = AppResources.DrawableResources.no_hotel_placeholder
    /**
     * The getHsi image wins, and the ad's background image is used only when getHsi is null or has
     * no image URL.
     */
    val backgroundImagePath: String? = adImpression.ad.getHsi()?.imageUrl ?: adImpression.ad.getBackgroundImage()
    val stayName: CharSequence? = adImpression.ad.getHsi()?.hotelName

    val descriptionText: CharSequence? = adImpression.ad.getDescription()
    val descriptionVisibility: Int = adImpression.ad.getDescription().toVisibility()

    val sponsorText: CharSequence? = adImpression.ad.getSponsor()
    /**
     * An info price shows the ad's missing-price text. Otherwise the formatter gets the price and
     * whether a non-blank phone number exists, and a null result falls back to the same
     * missing-price text.
     */
    val priceText: CharSequence? = if (PriceUtils.isInfoPrice(adImpression.ad.getAdPrice())) {
        adImpression.ad.getMissingPriceText()
    } else {
        val csPriceFormat = singlePriceFormattingFunction(adImpression.ad.getAdPrice(), !adImpression.ad.getPhoneNumber().isNullOrBlank())
        csPriceFormat ?: adImpression.ad.getMissingPriceText()
    }

    /**
     * Both review flags need isReviewsAvailable, and each also needs its own field: a score, or a
     * non-empty label.
     */
    val reviewScoreVisibility: Int = (isReviewsAvailable() && adImpression.ad.getHsi()?.userRating != null).getAsVisibility()
    val reviewLabelVisibility: Int = (isReviewsAvailable() && adImpression.ad.getHsi()?.ratingLabel?.isNotEmpty() == true).getAsVisibility()
    /**
     * For example, a rating of 8.47 is shown as "8.5".
     */
    val reviewScoreText: CharSequence? = adImpression.ad.getHsi()?.userRating?.let { REVIEW_SCORE_FORMATTER.format(it.toDouble()) }
    val reviewLabelText: CharSequence? = adImpression.ad.getHsi()?.ratingLabel

    val sponsorVisibility: Int = sponsorText.toVisibility()

    /**
     * A star rating that is missing or not a whole number becomes 0, so "4" gives 4 stars and
     * "4.5" gives 0.
     */
    val starsContainerViewModel: HotelStarsModel = HotelStarsModel(adImpression.ad.getHsi()?.starRating?.toIntOrNull() ?: 0, isStarsProhibited)

    private fun isReviewsAvailable(): Boolean {
        val hsi = adImpression.ad.getHsi()
        return hsi != null && (hsi.userRating != null || hsi.ratingLabel != null)
    }

    /**
     * Null, empty or whitespace-only text counts as not visible.
     */
    private fun CharSequence?.toVisibility(): Int = (!isNullOrBlank()).getAsVisibility()

    fun onAdClicked(view: View) {
        // If the context cannot be cast to the listener, the click is dropped.
        val context: AdImpressionListener? = ContextUtils.castContextTo(view.context, AdImpressionListener::class.java)
        context?.onAdClick(adImpression)
    }

    companion object {
        private val REVIEW_SCORE_FORMATTER = DecimalFormat("0.0")
    }
}
