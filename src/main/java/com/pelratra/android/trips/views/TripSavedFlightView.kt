/*
 * Renders a saved transit event as a trip-detail card: a header with the trip's date range, one
 * inflated row per leg, airline, cabin class and baggage counts, a price and a business-trip
 * badge. bind is the entry point: it stores the details, fills the header, rebuilds the leg rows,
 * then passes the price and badge views to the base class ahead of the calls that populate them.
 * Each leg row is a TripSavedFlightLegView inner class that reads the outer view's injected
 * formatters and config. internalUpdate later refreshes only the price and badge, using the
 * details stored by the last bind. Multi-city trips show per-leg dates and a header copy of the
 * cabin and bag block instead of the overall date range and the main block.
 */
package com.pelratra.android.trips.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.toolkit.text.applySuperScriptSpan
import com.pelratra.android.core.toolkit.text.getHighlightSpannable
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.trips.details.R
import com.pelratra.android.trips.details.TripsFormatter
import com.pelratra.android.trips.details.databinding.SavedFlightBagCountBinding
import com.pelratra.android.trips.details.databinding.TripDetailSavedFlightContentBinding
import com.pelratra.android.trips.details.databinding.TripDetailSavedFlightLegBinding
import com.pelratra.android.trips.details.items.timeline.TimelineItem2
import com.pelratra.android.trips.models.details.events.EventCategory
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.models.details.events.TransitLeg
import com.pelratra.android.trips.models.details.events.TripType
import com.pelratra.android.trips.util.TripDateFormatter
import app.datetime.DateTimeUtils
import app.datetime.DurationFormatter
import app.datetime.TimeFormatter
import app.preferences.RtlSupport
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class TripSavedFlightView(context: Context, attrs: AttributeSet?) : TripSavedEventView<TransitDetails>(context, attrs), KoinComponent {

    /**
     * Looked up on first use only, so the flightContentContainer child must already be in this
     * view's hierarchy when bind first runs.
     */
    private val binding: TripDetailSavedFlightContentBinding by lazy {
        TripDetailSavedFlightContentBinding.bind(findViewById(R.id.flightContentContainer))
    }
    private val appConfig: AppConfig by inject()
    private val durationFormatter: DurationFormatter by inject()
    private val configurationSetting: RtlSupport by inject()
    private val tripsEventDetailsFormatter: TripsFormatter by inject()

    override fun bind(eventDetails: TransitDetails) {
        this.eventDetails = eventDetails

        populateHeaderLayout(eventDetails)
        populateLegs(eventDetails)
        populateAirlineAndCabinClass(eventDetails)
        // The price layout and the badge view are each handed to the base class just before the
        // matching populate call, so they are set in this order.
        setPriceLayoutBinding(binding.priceLayout)
        populateEventPrice(eventDetails)
        setBusinessBadgeView(findViewById(R.id.businessTripBadge))
        populateBusinessBadge(eventDetails.approvalStatus)
    }

    private fun populateAirlineAndCabinClass(transitDetails: TransitDetails) {
        val context = context

        // Both the header and the main cabin and bag blocks get identical text and bag counts;
        // only visibility decides which one is seen.
        val airlineAndCabinClass =
            context.getString(R.string.AIRLINE_AND_CABIN_CLASS, transitDetails.airlineName, transitDetails.cabinClass)

        val isMultiCityFlight = transitDetails.tripType == TripType.MULTI_CITY

        // Multi-city trips show this copy in the header and hide the main one below; every other
        // trip type does the reverse.
        binding.headerLayout.cabinClassBagCountLayout.run {
            root.visibility = if (isMultiCityFlight) View.VISIBLE else View.GONE
            cabinClass.text = airlineAndCabinClass
            populateLayoutBags(transitDetails, this.layoutBags)
        }

        binding.cabinClassBagCountMainLayout.run {
            root.visibility = if (isMultiCityFlight) View.GONE else View.VISIBLE
            cabinClass.text = airlineAndCabinClass
            populateLayoutBags(transitDetails, this.layoutBags)
        }
    }

    private fun populateHeaderLayout(transitDetails: TransitDetails) {
        binding.headerLayout.itemDates.apply {
            // The range runs from the first leg's first departure to the last leg's last arrival;
            // with no legs the text becomes null.
            this.text = transitDetails.legs.firstOrNull()?.firstSegment?.departureTimestamp?.let { departureTimestamp ->
                TripDateFormatter.tripDates(
                    departureTimestamp,
                    transitDetails.legs.lastOrNull()?.lastSegment?.arrivalTimestamp
                )
            }
            // Multi-city trips hide the overall range because each leg row then shows its own
            // departure date.
            visibility = if (transitDetails.tripType != TripType.MULTI_CITY) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun populateLayoutBags(transitDetails: TransitDetails, layoutBags: SavedFlightBagCountBinding) {
        // The prohibited marker is toggled independently of the carry-on count, which is still
        // written below.
        layoutBags.imageCarryOnProhibited.visibility =
            if (transitDetails.isCarryOnBaggageProhibited) View.VISIBLE else View.GONE

        val carryOnBags = transitDetails.carryOnBaggageCount

        updateBaggageLayout(carryOnBags, layoutBags.textNumberOfCarryOnBags, layoutBags.imageCarryOnBag)

        val checkedBags = transitDetails.checkedBaggageCount

        updateBaggageLayout(checkedBags, layoutBags.textNumberOfCheckedBags, layoutBags.imageCheckedBag)
    }

    private fun populateLegs(transitDetails: TransitDetails) {
        val legsInflater = LayoutInflater.from(context)
        // Clearing first keeps a repeated bind from stacking duplicate leg rows.
        binding.legsContainer.removeAllViews()

        transitDetails.legs.forEachIndexed { index, transitLeg ->
            val tripLegBinding = TripDetailSavedFlightLegBinding.inflate(
                legsInflater,
                binding.legsContainer,
                false
            )

            val segmentView = TripSavedFlightLegView(tripLegBinding)
            binding.legsContainer.addView(segmentView.itemView)
            // index is zero-based, so the first leg is numbered 0; a null logo list becomes empty
            // and every leg gets the same list.
            segmentView.setData(
                transitLeg,
                transitDetails.airlineLogoUrls ?: emptyList(),
                transitDetails.type,
                transitDetails.tripType,
                index
            )
        }
    }

    /**
     * Text and icon share one color: a count of 2 shows "2" in the content color, while 0 or less
     * shows the number in the inactive color.
     */
    private fun updateBaggageLayout(baggageCount: Int, textView: TextView, iconView: ImageView) {
        val baggageColor = ContextCompat.getColor(
            context,
            if (baggageCount > 0) R.color.elevation_one_content else R.color.foreground_neutral_inactive
        )
        textView.text = baggageCount.toString()
        textView.setTextColor(baggageColor)
        ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(baggageColor))
    }

    /**
     * A count other than exactly one is only logged; the price and badge are still updated from
     * this response.
     */
    fun internalUpdate(response: TimelineItem2.FlightTimelineItem) {
        if (response.numberOfRawResults != 1) {
            AppLog.errorWithExtras(message = "Price refresh response has zero or more than one flight") {
                addExtra("responseResultCount", response.numberOfRawResults)
            }
        }
        updatePrice(eventDetails, response.currencyCode, response.price)
        populateBusinessBadge(response.approvalDetails?.approvalState)
    }

    /**
     * Inner so that it can use the outer view's context, config, RTL setting and formatters.
     */
    inner class TripSavedFlightLegView(
        private val binding: TripDetailSavedFlightLegBinding
    ) {

        val itemView: ConstraintLayout
            get() = binding.root

        fun setData(
            transitLeg: TransitLeg,
            airlineLogos: List<String>,
            eventType: EventCategory,
            tripType: TripType?,
            legNum: Int
        ) {
            populateContentDescriptions(legNum)
            populateLogos(airlineLogos)
            populateDepartureDate(transitLeg, tripType)
            populateDepartureTime(transitLeg)
            populateLayovers(transitLeg)
            populateArrivalTime(transitLeg)
            populateOriginCode(transitLeg, eventType)
            populateDuration(transitLeg)
            populateDestinationCode(transitLeg, eventType)
        }

        private fun populateLogos(airlineLogos: List<String>) {
            // Always made visible, even when the logo list is empty.
            binding.airlineLegLogo.apply {
                visibility = View.VISIBLE
                setImages(airlineLogos, null)
            }
        }

        private fun populateOriginCode(transitLeg: TransitLeg, eventType: EventCategory) {
            binding.originCode.text = transitLeg.firstSegment.departureAirportCode

            // With the feature off the code text gets no drawables at all.
            if (appConfig.Feature_Buses_And_Trains()) {
                val logo = getTransportLogo(eventType)
                val isRtl = configurationSetting.isRTL()
                // The logo is placed on the right in left-to-right layouts and on the left in RTL,
                // so it follows the code in reading order; a logo of 0 leaves both sides empty.
                binding.originCode.setCompoundDrawablesWithIntrinsicBounds(
                        if (isRtl) logo else 0,
                        0,
                        if (isRtl) 0 else logo,
                        0
                )
            }
        }

        private fun populateDestinationCode(transitLeg: TransitLeg, eventType: EventCategory) {
            binding.destinationCode.text = transitLeg.lastSegment.arrivalAirportCode

            if (appConfig.Feature_Buses_And_Trains()) {
                val logo = getTransportLogo(eventType)
                val isRtl = configurationSetting.isRTL()
                // Same placement rule as the origin code.
                binding.destinationCode.setCompoundDrawablesWithIntrinsicBounds(
                        if (isRtl) logo else 0,
                        0,
                        if (isRtl) 0 else logo,
                        0
                )
            }
        }

        private fun populateLayovers(leg: TransitLeg) {
            binding.layoversCount.setLayoversCount(leg.layoverCount)
        }

        private fun populateDuration(transitLeg: TransitLeg) {
            // The leg runs from its first departure to its last arrival: every segment and layover.
            val duration = transitLeg.segments.sumOf { it.durationMinutes }
            binding.duration.text = durationFormatter.duration(duration)
        }

        private fun getTransportLogo(eventType: EventCategory): Int {
            return when (eventType) {
                EventCategory.BUS -> R.drawable.ic_bus_small
                EventCategory.TRAIN -> R.drawable.ic_train
                else -> 0
            }
        }

        private fun populateArrivalTime(leg: TransitLeg) {
            // The calendar dates of these two parsed values decide whether a day suffix is needed.
            val departureDateTime = DateTimeUtils.parseLocalDateTime(leg.firstSegment.departureTimestamp)
            val arrivalDateTime = DateTimeUtils.parseLocalDateTime(leg.lastSegment.arrivalTimestamp)
            val timeLabel = tripsEventDetailsFormatter.formatEventTime(leg.lastSegment.arrivalTimestamp)

            // An arrival on a later day gets a highlighted day-offset suffix
            val label: CharSequence = if (departureDateTime.toLocalDate() == arrivalDateTime.toLocalDate()) {
                timeLabel
            } else {
                // For a departure late on one day and an arrival the next morning the dates
                // differ, so this count is formatted into the suffix.
                val daysBetween = TimeFormatter.daysBetween(
                    departureDateTime.toLocalDate(),
                    arrivalDateTime.toLocalDate()
                )
                val daysBetweenFormatted = context.getString(R.string.TRIPS_FLIGHT_ARRIVAL_TIME_DAYS, daysBetween)
                val labelString = context.getString(R.string.TRIPS_FLIGHT_ARRIVAL_TIME, timeLabel, daysBetweenFormatted)
                // The whole string gets the superscript span first, then only the day-offset
                // substring receives the highlight style.
                val spannables = labelString.applySuperScriptSpan().getHighlightSpannable(
                    context,
                    daysBetweenFormatted,
                    R.style.TripArrivalDaysBetweenLabel
                )
                spannables
            }
            binding.arrivalTime.text = label
        }

        private fun populateDepartureTime(transitLeg: TransitLeg) {
            // Only the first segment's departure is used, whatever the number of segments.
            val time = tripsEventDetailsFormatter.formatEventTime(transitLeg.firstSegment.departureTimestamp)
            binding.departureTime.text = time
        }

        private fun populateDepartureDate(transitLeg: TransitLeg, tripType: TripType?) {
            val isMultiCityTrip = tripType == TripType.MULTI_CITY

            // The date row exists only for multi-city trips; for any other type it stays hidden
            // and nothing else is set.
            binding.departureDate.visibility = if (isMultiCityTrip) View.VISIBLE else View.GONE

            if (!isMultiCityTrip) return

            val departureDate = transitLeg.firstSegment.departureDate

            // Compared against today's date on the device; a leg departing today gets the inverted
            // background and content color, other days keep the inflated style.
            if (LocalDate.now().isEqual(departureDate)) {
                binding.departureDate.setBackgroundResource(R.drawable.background_alternative_inverted_rounded)
                binding.departureDate
                    .setTextColor(
                        ContextCompat.getColor(
                            this@TripSavedFlightView.context,
                            R.color.background_alt_inverted_content
                        )
                    )
            }
            // The pattern comes from a string resource, so the month and day layout can differ per
            // locale.
            binding.departureDate.text = transitLeg.firstSegment.departureDate.format(
                DateTimeFormatter.ofPattern(
                    this@TripSavedFlightView.context.getString(R.string.MONTH_DAY)
                )
            )
        }

        private fun populateContentDescriptions(legNum: Int) {
            // Locale.ENGLISH keeps the digits ASCII on every device locale, giving stable
            // descriptions such as "duration_leg0" for the first leg.
            binding.duration.contentDescription = String.format(Locale.ENGLISH, "duration_leg%d", legNum)
        }
    }
}
