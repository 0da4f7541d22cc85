package com.pelratra.android.trips.events.editing

import com.pelratra.android.trips.events.editing.views.EventRequest
import com.pelratra.android.trips.events.editing.views.TravelerInfoLists
import com.pelratra.android.trips.model.responses.TripEventMoveResponse
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.util.ParamMap
import io.reactivex.rxjava3.core.Single

/**
 * Interface for methods to interact with trip events as an Editor
 */
interface TripEventEditor {
    /**
     * Builds the parameter map for an edit of the given leg and segment of an event.
     */
    fun createEditEventRequestMap(eventDetails: TransitDetails, legNum: Int, segNum: Int): ParamMap
    fun editEvent(request: EventRequest): Single<TripDetailsResponse>
    fun editEventAndCache(request: EventRequest): Single<TripDetailsResponse>
    fun deleteEvent(eventId: Int): Single<TripDetailsResponse>
    fun editEventTravelers(request: TravelerInfoLists): Single<TripDetailsResponse>
    /**
     * Takes a leg number besides the event id, unlike deleteEvent, which takes only the event id.
     */
    fun deleteSingleFlightLeg(eventId: Int, legNum: Int): Single<TripDetailsResponse>

    /**
     * Moves an event from one trip to a new trip, or moves a single leg of a multi-leg flight event to it's own event.
     */
    fun moveTripEvent(
        oldTripId: String? = null,
        tripEventId: Int,
        newTripId: String? = null,
        newTripName: String? = null,
        eventLegNum: Int? = null
    ): Single<TripEventMoveResponse>

}
