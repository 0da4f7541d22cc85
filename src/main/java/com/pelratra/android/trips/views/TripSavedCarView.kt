/*
 * Fills a saved car-rental card from a CarRentalDetails: bind stores the details, then fills the
 * header dates, car image, name/type/fuel badge, agency score/logo/location and feature counts in
 * turn. The price layout and business badge view are then handed to the base class, whose
 * delegates fill them. Image URLs, server image URLs and the agency-score feature flag come from
 * collaborators injected through Koin. internalUpdate later refreshes only the price from a
 * timeline response, reusing the eventDetails that bind stored.
 */
package com.pelratra.android.trips.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ImageUrlBuilder
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.trips.details.R
import com.pelratra.android.trips.details.databinding.TripDetailSavedCarContentBinding
import com.pelratra.android.trips.details.items.timeline.TimelineItem2
import com.pelratra.android.trips.models.details.events.CarRentalDetails
import com.pelratra.android.trips.models.details.events.FuelType
import com.pelratra.android.trips.models.details.events.PickupLocationType
import com.pelratra.android.trips.util.TripDateFormatter
import com.squareup.picasso.Picasso
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.AppPreferences

/**
 * Koin's inject is lazy, so the three services below are resolved on first use inside bind or its
 * helpers, not when the view is constructed.
 */
class TripSavedCarView constructor(context: Context, attrs: AttributeSet?) : TripSavedEventView<CarRentalDetails>(context, attrs),
        KoinComponent {

    private val resizeServlet by inject<ImageUrlBuilder>()
    private val appSettings by inject<AppPreferences>()
    private val appConfig by inject<AppConfig>()
    /**
     * Bound on first access to the carContentContainer child, so that view must already be in this
     * layout before bind runs.
     */
    private val binding by lazy { TripDetailSavedCarContentBinding.bind(findViewById(R.id.carContentContainer)) }

    override fun bind(eventDetails: CarRentalDetails) {
        this.eventDetails = eventDetails

        populateHeaderLayout(eventDetails)

        populateCarImage(eventDetails)

        populateCarDetails(eventDetails)

        populateAgencyInfo(eventDetails)

        populateCarFeatures(eventDetails)

        // The price layout is handed over before populateEventPrice so the delegate has a layout
        // to fill; the badge view below follows the same order.
        setPriceLayoutBinding(binding.priceLayout)
        populateEventPrice(eventDetails)

        setBusinessBadgeView(findViewById(R.id.businessTripBadge))
        populateBusinessBadge(eventDetails.approvalStatus)
    }

    @StringRes
    private fun getAgencyLabelRes(agencyLocationType: PickupLocationType) = when (agencyLocationType) {
        PickupLocationType.IN_TERMINAL -> R.string.CAR_LOCATION_TEXT_IN_TERMINAL
        PickupLocationType.AT_AIRPORT -> R.string.CAR_LOCATION_TEXT_AT_AIRPORT
        PickupLocationType.NEAR_AIRPORT -> R.string.CAR_LOCATION_TEXT_NEAR_AIRPORT
        PickupLocationType.NON_AIRPORT -> R.string.CAR_LOCATION_TEXT_NON_AIRPORT
        PickupLocationType.SHUTTLE -> R.string.CAR_LOCATION_TEXT_SHUTTLE
        PickupLocationType.AIRPORT_SHUTTLE -> R.string.CAR_LOCATION_TEXT_AIRPORT_SHUTTLE
        PickupLocationType.OFF_AIRPORT_SHUTTLE -> R.string.CAR_LOCATION_TEXT_OFF_AIRPORT_SHUTTLE
        PickupLocationType.RENTAL_CENTER -> R.string.CAR_LOCATION_TEXT_RENTAL_CENTER
        PickupLocationType.CALL_FOR_PICKUP -> R.string.CAR_LOCATION_TEXT_CALL
        PickupLocationType.CHECK_FOR_DETAILS -> R.string.CAR_LOCATION_TEXT_DETAILS
        else -> throw NoWhenBranchMatchedException()
    }

    @StringRes
    private fun getEcoBadgeLabelRes(ecoBadge: FuelType?): Int? = when (ecoBadge) {
        FuelType.ELECTRIC -> R.string.CAR_FUEL_ELECTRIC
        FuelType.HYBRID -> R.string.CAR_FUEL_HYBRID
        else -> null
    }

    private fun populateAgencyInfo(carDetails: CarRentalDetails) {
        with(binding.agencyScore) {
            val reviewScore = carDetails.reviewScore
            // Shown only for a positive score with the hide flag off; the text is set even when
            // hidden, e.g. a score of 0 still writes "0" into the gone view.
            visibility = if (reviewScore > 0 && !appConfig.Feature_Hide_Car_Agency_Score()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = reviewScore.toString()
        }
        // With no logo URL nothing is loaded, and the logo view keeps whatever image it already
        // had.
        carDetails.logoURL?.let {
            Picasso.get()
                .load(appSettings.getServerImageUrl(it))
                .into(binding.agencyLogo)
        }
        val locationType = carDetails.pickupAgencyLocationInfo?.locationType

        // Three cases: a known type gives "city or raw address + category label" with the type's
        // icon; no type but a city shows the city alone; neither hides the whole location row.
        if (locationType != null) {
            binding.locationIcon.setImageResource(locationType.getIconResourceId())
            binding.location.text = context.getString(
                    R.string.CAR_PLACE_LOCATION_CATEGORY,
                    carDetails.pickupPlace.city ?: carDetails.pickupPlace.rawAddress,
                    context.getString(getAgencyLabelRes(locationType)))
        } else if (carDetails.pickupPlace.city != null) {
            binding.location.text = carDetails.pickupPlace.city
        } else {
            binding.locationContainer.visibility = View.GONE
        }
    }

    private fun populateCarDetails(carDetails: CarRentalDetails) {
        binding.carName.text = carDetails.carDetails
        binding.carType.text = context.getString(R.string.OR_SIMILAR_CAR_TYPE, carDetails.carType)
        val ecoBadgeLabelRes = getEcoBadgeLabelRes(carDetails.ecoBadge)
        // Visibility follows isEcoFriendly rather than the label, so an eco-friendly car with
        // another fuel type shows the badge with its default text.
        binding.carFuelBadge.visibility = if (carDetails.isEcoFriendly) View.VISIBLE else View.GONE
        ecoBadgeLabelRes?.let {binding.carFuelBadge.setText(it) }
    }

    private fun populateCarFeatures(carDetails: CarRentalDetails) {
        with(binding.bags) {
            // Each count is shown only when positive; e.g. bagCount 0 hides the bags group while
            // its text is still set to "0".
            val bagCount = carDetails.bagCount
            text = bagCount.toString()
            binding.bagsGroup.visibility = if (bagCount > 0) View.VISIBLE else View.GONE
        }
        with(binding.passengers) {
            val passengerCount = carDetails.passengerCount
            text = passengerCount.toString()
            binding.passengerGroup.visibility = if (passengerCount > 0) View.VISIBLE else View.GONE
        }
        with(binding.doors) {
            val doorCount = carDetails.doorCount
            text = doorCount.toString()
            binding.doorsGroup.visibility = if (doorCount > 0) View.VISIBLE else View.GONE
        }
    }

    private fun populateCarImage(carDetails: CarRentalDetails) {
        carDetails.imageURL?.let {
            // posted so the image view has been measured before its size is used for the resize url
            binding.image.post {
                val imageResizeUrl = resizeServlet.getImageResizeUrl(it,
                        binding.image.width, binding.image.height, false)
                // The same placeholder drawable is used while loading and on a failed load.
                Picasso.get()
                        .load(imageResizeUrl)
                        .placeholder(R.drawable.sfl_saved_car_placeholder)
                        .error(R.drawable.sfl_saved_car_placeholder)
                        .into(binding.image)
            }
        }
    }

    private fun populateHeaderLayout(carDetails: CarRentalDetails) {
        // The header shows the pickup-to-dropoff range formatted by TripDateFormatter.
        binding.headerLayout.itemDates.text = TripDateFormatter.tripDates(
                carDetails.pickupTimestamp,
                carDetails.dropoffTimestamp)
    }

    fun internalUpdate(response: TimelineItem2.CarTimelineItem) {
        // Exactly one raw result is expected; any other count is only logged, and the price below
        // is still applied.
        if (response.numberOfRawResults != 1) {
            AppLog.errorWithExtras(null, "Price refresh response has zero or more than one car", null) {
                addExtra("responseRawResults", response.numberOfRawResults)
            }
        }
        // Reuses the details stored by bind, so a call before bind passes null details.
        updatePrice(eventDetails, response.currencyCode, response.price)
    }
}
