/*
 * Precomputes the display values for one leg of a saved flight and binds them to the leg layout.
 * These values are the date, airport codes, times, total duration and layover count. Each property
 * is initialised once, in declaration order, by its setup function, so the values do not follow
 * later changes to the leg.
 */
package com.pelratra.android.pricealerts.newpricealerts.models

import android.content.Context
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.trips.common.TripUtils
import com.pelratra.android.trips.models.details.events.TransitLayoverSegment
import com.pelratra.android.trips.models.details.events.TransitLeg
import com.pelratra.android.trips.util.TripDateFormatter

class SavedFlightLegViewModel(val context: Context, val leg: TransitLeg) : AdapterItem {

    val departureDate = setupDepartureDate()

    private fun setupDepartureDate() = TripDateFormatter.monthDayDigits(leg.firstSegment.departureTimestamp)

    val originAirportCode = setupOriginAirportCode()

    /**
     * An absent first segment or code yields an empty string rather than null.
     */
    private fun setupOriginAirportCode() = leg.firstSegment?.departureAirportCode.orEmpty()

    val destinationAirportCode = setupDestinationAirportCode()

    /**
     * The destination comes from the last segment, so for a multi-stop leg it is the final arrival
     * airport, not the first stop.
     */
    private fun setupDestinationAirportCode() = leg.lastSegment?.arrivalAirportCode.orEmpty()

    val departureTime = setupDepartureTime()

    private fun setupDepartureTime() = TripDateFormatter.hoursAndMinutes(leg.firstSegment.departureTimestamp)

    val arrivalTime = setupArrivalTime()

    /**
     * Arrival time is formatted together with the leg, so TripUtils can mark an arrival that falls
     * on a later day.
     */
    private fun setupArrivalTime(): CharSequence = TripUtils.getFormattedArrivalTimeWithNextDay(context, leg)

    val flightDuration = setupFlightDuration()

    /**
     * Sums durationMinutes over every segment, layover segments included. For example, 90, 45 and
     * 120 minutes give 255 minutes, and a null segment list gives 0.
     */
    private fun setupFlightDuration() = TripDateFormatter.getDurationHours(
            context, leg.segments?.sumOf { it.durationMinutes } ?: 0
    )

    val layoversCount = setupLayoversCount()

    /**
     * Counts only TransitLayoverSegment elements, so flight, layover, flight gives 1, and a null
     * segment list gives 0.
     */
    private fun setupLayoversCount() = leg.segments?.count { it is TransitLayoverSegment } ?: 0

    override fun getBindingGenerator(): BindingGenerator = BindingGenerator(R.layout.pricealert_listitem_savedflight_leg, 29)

}
