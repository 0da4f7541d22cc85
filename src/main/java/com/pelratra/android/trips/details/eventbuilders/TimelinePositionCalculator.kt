/*
 * Turns a trip's day-by-day event fragments into ordered city stops, keyed by fragment identifier
 * and before/after position. Each fragment is matched to its event details by trip event id. It
 * can yield a departure-side stop and an arrival-side stop. Flight layovers suppress the stops on
 * their own side and on the adjacent fragment's facing side. A second pass drops stops that repeat
 * the previous city, and the result is a map for lookup by position.
 */
package com.pelratra.android.trips.details.eventbuilders

import app.trips.timeline.EventBoundary
import app.trips.timeline.EventTiming
import app.trips.timeline.TripCityStopEventDetail
import app.trips.timeline.TripPlaceStop
import com.pelratra.android.trips.models.details.TripDay
import com.pelratra.android.trips.models.details.events.CarRentalDetails
import com.pelratra.android.trips.models.details.events.EventCategory
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.EventFragment
import com.pelratra.android.trips.models.details.events.EventTimeType
import com.pelratra.android.trips.models.details.events.HotelDetails
import com.pelratra.android.trips.models.details.events.Place
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.models.details.events.getTravelSegmentOrNull

/**
 * Places events in their respective positions. An event may appear twice on the timeline to show the event's
 * starting and ending location, in situations where they are not the same, or an event can appear once starting or
 * ending somewhere different to the surrounding schedule.
 */
class TimelinePositionCalculator {

    /**
     * Arrival-side place; a hotel uses one place for both sides, and event types other than car
     * rental, hotel and transit give null, so they never produce stops.
     */
    private fun EventDetails.getAfterPlace(eventFragment: EventFragment): Place? =
        when (this) {
            is CarRentalDetails -> this.dropoffPlace
            is HotelDetails -> this.place
            is TransitDetails -> this.getTravelSegmentOrNull(eventFragment)?.arrivalPlace
            else -> null
        }

    private fun EventDetails.getBeforePlace(eventFragment: EventFragment): Place? =
        when (this) {
            is CarRentalDetails -> this.pickupPlace
            is HotelDetails -> this.place
            is TransitDetails -> this.getTravelSegmentOrNull(eventFragment)?.departurePlace
            else -> null
        }

    /**
     * Stops on the arrival side of a flight are kept by the duplicate filter even when the city
     * repeats.
     */
    private fun TripCityStopEventDetail.isAfterFlight() =
        fragmentId.type == EventCategory.FLIGHT && position == EventTiming.AFTER

    /**
     * Null-safe so it can be called on the neighbours at either end of the list, which are null.
     */
    private fun EventFragment?.isLayover() =
        this != null && this.type == EventCategory.FLIGHT && this.subtype == EventTimeType.LAYOVER

    /**
     * Falls back to the region as the display name when the city is missing; cityId is still
     * copied as-is and may be null.
     */
    private fun Place.toTripPlaceStop() = TripPlaceStop(this.cityId, this.city ?: this.region, this.country)

    fun calculatePosition(
        eventDetailsList: List<EventDetails>?,
        tripDays: List<TripDay>?
    ): Map<FragmentPositionId, TripCityStopEventDetail> {
        // If two details share a tripEventId, the last one in the list wins.
        val eventDetailsTripEventIdMap = eventDetailsList?.associateBy { it.tripEventId }
        // Days and fragments are flattened in their given order, which is the order the stops are
        // produced in.
        val fragments = tripDays?.map { it.fragments }?.flatten()?.filterNotNull()

        // Used below to mark the start and end boundaries of the trip
        val firstCommonIdentifier = fragments?.firstOrNull()?.let { it.identifier }
        // Boundaries are matched by identifier equality, so any fragment carrying the first or
        // last identifier gets START or END.
        val lastCommonIdentifier = fragments?.lastOrNull()?.let { it.identifier }

        /** Calculate positions **/
        val placeStops = fragments?.mapIndexed { index, fragment ->
            val eventDetail = eventDetailsTripEventIdMap?.get(fragment.tripEventId)

            if (eventDetail == null) {
                // Without event details this fragment gets no stops.
                return@mapIndexed emptyList()
            }

            // getOrNull gives null at either end, so the first and last fragments are never
            // treated as next to a layover.
            val previousFragment = fragments.getOrNull(index - 1)
            val nextFragment = fragments.getOrNull(index + 1)

            val currentCommonIdentifier = fragment.identifier

            val beforeEventDetail: EventDetails?
            val afterEventDetail: EventDetails?

            if (!fragment.isLayover() && !previousFragment.isLayover()) {
                beforeEventDetail = eventDetail
            } else {
                beforeEventDetail = null
            }

            // A before stop needs both a non-layover context and a known place. For example, a
            // hotel gives its place, and an unsupported type gives null and no stop.
            val beforePlace = beforeEventDetail?.let { eventDetail.getBeforePlace(fragment) }
            val beforeStop = if (beforeEventDetail != null && beforePlace != null) {
                TripCityStopEventDetail(
                    fragmentId = currentCommonIdentifier,
                    place = beforePlace.toTripPlaceStop(),
                    position = EventTiming.BEFORE,
                    listPosition = if (firstCommonIdentifier == currentCommonIdentifier) EventBoundary.START else null
                )
            } else null

            // A fragment just before a layover loses its arrival stop, so the layover city is not
            // shown between the legs.
            if (fragment.isLayover() || nextFragment.isLayover()) {
                afterEventDetail = null
            } else {
                afterEventDetail = eventDetail
            }

            val afterPlace = afterEventDetail?.let { eventDetail.getAfterPlace(fragment) }
            val afterStop = if (afterEventDetail != null && afterPlace != null) {
                TripCityStopEventDetail(
                    fragmentId = currentCommonIdentifier,
                    place = afterPlace.toTripPlaceStop(),
                    position = EventTiming.AFTER,
                    listPosition = if (lastCommonIdentifier == currentCommonIdentifier) EventBoundary.END else null
                )
            } else null

            // At most two stops per fragment, in before-then-after order.
            listOfNotNull(beforeStop, afterStop)
        }?.flatten()

        /** Remove duplicates**/
        val distinctPlaceStops = placeStops?.mapIndexed { index, stop ->
            val precedingStop = placeStops.getOrNull(index - 1)
            // Each stop is compared with the stop just before it in the unfiltered list, not with
            // the last stop kept. A stop with an unknown cityId is dropped unless it is first or
            // follows a flight. For example, hotel A's before and after stops share a cityId, so
            // the after stop is dropped.
            if (precedingStop == null // first item in index
                || stop.isAfterFlight()
                // both cities known and different from each other
                || precedingStop.place.cityId != null && stop.place.cityId != null
                && precedingStop.place.cityId != stop.place.cityId
            ) {
                stop
            } else {
                null
            }
        }?.filterNotNull()

        // A null fragment or details list gives an empty map, and a later stop with the same
        // fragment and position replaces an earlier one.
        return distinctPlaceStops?.associateBy { FragmentPositionId(it.fragmentId, it.position) }.orEmpty()
    }
}
