/*
 * Renders a saved hotel in a trip. bind stores the HotelDetails in the inherited eventDetails
 * field, then fills the header dates, image, name, star rating with review score, address, price
 * and business-trip badge. The base class does the price and badge work; this view hands it the
 * price layout binding and the badge view just before each of those calls. internalUpdate later
 * refreshes price and badge from a timeline item, reusing the details stored by the last bind.
 */
package com.pelratra.android.trips.views

import android.content.Context
import android.util.AttributeSet
import com.pelratra.android.core.ui.tooling.widget.text.setTextOrGone
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ImageUrlBuilder
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.k4b.BusinessTripBadge
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.trips.details.R
import com.pelratra.android.trips.details.databinding.SavedHotelContentBinding
import com.pelratra.android.trips.details.items.timeline.TimelineItem2
import com.pelratra.android.trips.models.details.events.HotelDetails
import com.pelratra.android.trips.util.TripDateFormatter
import com.squareup.picasso.Picasso
import java.math.BigDecimal
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TripSavedHotelView(context: Context, attrs: AttributeSet?) : TripSavedEventView<HotelDetails>(
    context, attrs), KoinComponent {
    /**
     * Koin injects this field and the two below lazily, so each is resolved on first use, not at
     * construction.
     */
    private val resizeServlet: ImageUrlBuilder by inject()

    private val tripSavedHelper: TripEventFormatter by inject()

    private val priceFormatter: PriceFormatter by inject()

    /**
     * Resolved on first access, so the hotelContentContainer child must already be in this view's
     * hierarchy when bind first runs.
     */
    private val binding by lazy { SavedHotelContentBinding.bind(findViewById(R.id.hotelContentContainer)) }

    override fun bind(eventDetails: HotelDetails) {
        // Kept so internalUpdate can later pass these same details to updatePrice.
        this.eventDetails = eventDetails

        populateHeaderLayout(eventDetails)
        populateHotelImage(eventDetails)
        populateHotelName(eventDetails)
        populateHotelRating(eventDetails)
        populateHotelLocation(eventDetails)
        // Set just ahead of populateEventPrice. The business badge view is likewise set ahead
        // of populateBusinessBadge. Keep each setter before the call that follows it.
        setPriceLayoutBinding(binding.priceLayout)
        populateEventPrice(eventDetails)
        setBusinessBadgeView(findViewById<BusinessTripBadge>(R.id.businessTripBadge))
        populateBusinessBadge(eventDetails.approvalStatus)
    }

    /**
     * Base-class hooks for price text; both overloads format through PriceFormatter with half-up
     * rounding, one for BigDecimal and one for Int prices.
     */
    override fun getFormattedPriceString(currencyCode: String, displayPrice: BigDecimal): String {
        return priceFormatter.formatPriceRoundedHalfUp(displayPrice, currencyCode)
    }

    override fun getFormattedPriceString(currencyCode: String, displayPrice: Int): String {
        return priceFormatter.formatPriceRoundedHalfUp(displayPrice, currencyCode)
    }

    private fun populateHeaderLayout(hotelDetails: HotelDetails) {
        binding.headerLayout.itemDates.text =
            TripDateFormatter.tripDates(hotelDetails.checkinTimestamp, hotelDetails.checkoutTimestamp)
    }

    private fun populateHotelImage(hotelDetails: HotelDetails) {
        // With a null URL no request is made and the image view is left as it is.
        hotelDetails.hotelImageURL?.let { hotelImageUrl ->
            // wait for layout so the image can be requested at the view's actual size
            binding.hotelImage.post {
                // If the view still measures 0 after layout, those zeros go into the resize URL
                // unchanged.
                val height = binding.hotelImage.height
                val width = binding.hotelImage.width
                val itemImageSmallUrl = resizeServlet.getImageResizeUrl(
                    hotelImageUrl,
                    width,
                    height,
                    true
                )
                // The missing-thumbnail drawable shows while the resized image downloads.
                Picasso.get()
                    .load(itemImageSmallUrl)
                    .placeholder(R.drawable.hotel_missing_thumbnail)
                    .into(binding.hotelImage)
            }
        }
    }

    private fun populateHotelLocation(hotelDetails: HotelDetails) {
        // setTextOrGone is used so a missing address collapses the row.
        binding.locationAirport.setTextOrGone(hotelDetails.place.clientLocalizedRawAddress)
    }

    private fun populateHotelName(hotelDetails: HotelDetails) {
        binding.hotelName.text = hotelDetails.place.clientLocalizedName
    }

    private fun populateHotelRating(hotelDetails: HotelDetails) {
        // Star text depends on both the star count and the prohibited flag; the result is never
        // null, as isNotEmpty is called on it below.
        val stars =
            tripSavedHelper.getStarsString(hotelDetails.stars, hotelDetails.isStarsProhibited)
        binding.stars.setTextOrGone(stars)
        // With stars shown, the review score appears bare; without stars it is wrapped in the
        // labelled string so it still reads as a score. A null score stays null in both branches.
        binding.ratingDesc.setTextOrGone(if (stars.isNotEmpty()) {
            hotelDetails.reviewScore
        } else {
            hotelDetails.reviewScore?.let { resources.getString(R.string.HOTEL_REVIEW_SCORE_WITH_LABEL, it) }
        })
    }

    /**
     * Applies a price refresh. A result count other than one is logged with the count attached,
     * but the update still goes ahead with the response's currency and price.
     */
    fun internalUpdate(response: TimelineItem2.HotelTimelineItem) {
        if (response.numberOfRawResults != 1) {
            AppLog.errorWithExtras(
                message = "Price refresh response has zero or more than one stay"
            ) {
                addExtra(
                    "responseResultCount",
                    response.numberOfRawResults
                )
            }
        }
        updatePrice(eventDetails, response.currencyCode, response.price)
        // A missing approvalDetails passes a null state to populateBusinessBadge.
        populateBusinessBadge(response.approvalDetails?.approvalState)
    }
}
