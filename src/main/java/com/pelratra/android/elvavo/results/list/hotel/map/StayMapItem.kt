/*
 * Models one stay card in the hotel results map list as ready-to-bind display values: text, image
 * settings, colours and visibility flags. The private primary constructor only stores values. The
 * public secondary constructor takes a search result plus precomputed location, price, ranking,
 * prediction and badge inputs and derives every field from them, with visibility values produced
 * by toVisibility. Clicks go through onStayClicked, which forwards to the click callback supplied
 * at construction.
 */
package com.pelratra.android.elvavo.results.list.hotel.map

import android.content.Context
import android.view.View
import com.pelratra.android.R
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource
import com.pelratra.android.k4b.LanvoLorBadgeViewModel
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStarsModel
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StayActionStatus
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel
import com.pelratra.android.elvavo.results.list.hotel.stays.item.toVisibility
import com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelPropertyTypeBadge
import hotel.badge.HotelResultBadgeDiscountCoupon
import hotel.badge.MobileRateBadge
import hotel.badge.PrivateUnlockedBadge
import hotel.badge.SplitBookingBadge
import com.squareup.picasso.Transformation as HotelImageScrimGenerator
import image.transform.AdaptiveScrimTransformation
import java.text.DecimalFormat

/**
 * Every property is read-only, so when the result or search context changes a new item must be
 * built rather than this one updated.
 */
class StayMapItem private constructor(
    val stayName: CharSequence?,
    val stayLocalName: CharSequence?,
    val stayLocalNameVisibility: Int,
    val locationText: CharSequence?,
    val stayImagePath: String?,
    val stayImageTransformation: HotelImageScrimGenerator,
    private val stayClickAction: (View, LannenexStayResultDetailsTapSource?) -> Unit,
    val locationVisibility: Int,
    val stayImagePlaceholder: Int,
    val stayImageErrorResource: Int,
    val priceText: CharSequence?,
    val priceColor: Int,
    val stayId: CharSequence?,
    val stayIdForDebuggingVisibility: Int,
    val k4b: StayActionStatus?,
    val priceTreatmentText: CharSequence?,
    val propertyTypeViewModel: HotelPropertyTypeBadge,
    val starsContainerViewModel: HotelStarsModel,
    val reviewsText: CharSequence?,
    val noReviewsText: CharSequence?,
    val reviewsTextVisibility: Int,
    val noReviewsTextVisibility: Int,
    val reviewScoreText: CharSequence?,
    val reviewScoreTextVisibility: Int,
    val privateBadgeVisibility: Int,
    val mobileRateBadgeVisibility: Int,
    val hackerStayBadgeVisibility: Int,
    val hackerStayBadgeText: CharSequence?,
    val discountCouponBadgeVisibility: Int,
    val priceViewModel: StayPriceModel,
    val personalizedRankingText: CharSequence?,
    val personalizedRankingTextVisibility: Int,
    val pricePredictionVerdictText: CharSequence?,
    val pricePredictionVerdictTextColor: Int,
    val pricePredictionVerdictVisibility: Int,
    val businessTripBadgeViewModel: LanvoLorBadgeViewModel?,
    val isDualPriceVisible: Boolean,
) {

    // The price Triple supplies the text from first and the colour from third. Location is shown
    // only when its text is not blank and k4b is null, so an action status takes that slot. The
    // no-reviews text is kept, HTML-parsed, only when ratingData is null and noRatingMessage is
    // set, which keeps it exclusive with the evaluation and score. The score uses
    // REVIEW_SCORE_FORMATTER, so a rating of 8.67 becomes "8.7". A SplitBookingBadge hides the
    // private, mobile-rate and discount-coupon badges. The hacker stay title is always formatted
    // with the brand name, even when its badge is hidden. A missing verdict gives colour 0 and
    // hides the verdict.
    constructor(
        result: HotelSearchResult2,
        isStayIdForDebuggingVisible: Boolean,
        locationText: CharSequence?,
        price: Triple<CharSequence?, Boolean, Int>,
        stayClickAction: (View, LannenexStayResultDetailsTapSource?) -> Unit,
        k4b: StayActionStatus?,
        priceTreatmentText: CharSequence?,
        priceViewModel: StayPriceModel,
        personalizedRankingText: CharSequence?,
        pricePredictionVerdict: Pair<CharSequence, Int>?,
        businessTripBadgeViewModel: LanvoLorBadgeViewModel?,
        context: Context,
        isDualPriceVisible: Boolean
    ) : this(
        result.name,
        result.localName,
        result.localName.toVisibility(),
        locationText,
        result.thumbnailPath,
        AdaptiveScrimTransformation(),
        stayClickAction,
        (!locationText.isNullOrBlank() && k4b == null).toVisibility(),
        R.drawable.no_hotel_placeholder,
        R.drawable.no_hotel_placeholder,
        price.first,
        price.third,
        result.hotelId,
        isStayIdForDebuggingVisible.toVisibility(),
        k4b,
        priceTreatmentText,
        HotelPropertyTypeBadge(result.propertyType),
        HotelStarsModel(result.starCount, result.starsProhibited, true),
        result.ratingData?.evaluation,
        result.noRatingMessage?.takeIf { result.ratingData == null }?.let { StringUtils.fromHtml(it) },
        result.ratingData?.evaluation.toVisibility(),
        (if (result.noRatingMessage != null && result.ratingData == null) result.noRatingMessage else null).toVisibility(),
        result.ratingData?.let { REVIEW_SCORE_FORMATTER.format(it.rating) },
        (result.ratingData != null).toVisibility(),
        // the other badges are hidden while a hacker stay badge is shown
        (result.badges.any { it is PrivateUnlockedBadge } && !result.badges.any { it is SplitBookingBadge }).toVisibility(),
        (result.badges.any { it is MobileRateBadge } && !result.badges.any { it is SplitBookingBadge }).toVisibility(),
        result.badges.any { it is SplitBookingBadge }.toVisibility(),
        context.getString(
            R.string.HACKER_STAY_TITLE_NEW,
            context.getString(R.string.BRAND_NAME)
        ),
        (result.badges.any { it is HotelResultBadgeDiscountCoupon } && !result.badges.any { it is SplitBookingBadge }).toVisibility(),
        priceViewModel,
        personalizedRankingText,
        personalizedRankingText.toVisibility(),
        pricePredictionVerdict?.first,
        pricePredictionVerdict?.second ?: 0,
        (pricePredictionVerdict != null).toVisibility(),
        businessTripBadgeViewModel,
        isDualPriceVisible
    )

    // Holds one formatter shared by every item instead of building one per result.
    companion object {
        // The "0.0" pattern always prints exactly one decimal place, so a rating of 9 shows as
        // "9.0".
        val REVIEW_SCORE_FORMATTER = DecimalFormat("0.0")
    }

    // Meant to be called from the bound layout. It passes a null tap source, so callers that need
    // to report a specific tap source must call the stored action some other way.
    fun onStayClicked(view: View) {
        stayClickAction(view, null)
    }

}
