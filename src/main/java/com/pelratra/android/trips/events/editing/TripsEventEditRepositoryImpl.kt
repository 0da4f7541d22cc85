/*
 * Edits, deletes and moves trip events through a remote API and writes the returned trip data back
 * to local storage. Every override except createEditEventRequestMap is wrapped in rxSingle, so its
 * suspend work runs only when the Single is subscribed. Server results first pass through the
 * not-logged-in handler. After a trip is saved, onNewTripDetailsSave schedules check-in
 * notifications and stamps the last-updated time in preferences. editEvent returns the trip
 * without caching it, while editEventAndCache, both delete calls and moveTripEvent save results
 * before emitting them.
 */
package com.pelratra.android.trips.events.editing

import android.content.Context
import app.datetime.DateTimeUtils
import com.pelratra.android.trips.events.editing.views.EventRequest
import trips.api.TripEventApi
import com.pelratra.android.trips.checkin.AssistedCheckInLocalNotificationReceiver
import com.pelratra.android.trips.common.TripsNotLoggedInHandler
import com.pelratra.android.trips.common.TripsPreferences2
import com.pelratra.android.trips.database.TripRepository
import com.pelratra.android.trips.database.room.daos.TripSummaryRoomDao
import com.pelratra.android.trips.events.editing.views.TravelerInfoLists
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.models.details.events.TransitTravelSegment
import com.pelratra.android.trips.util.ParamMap
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext

class TripsEventEditRepositoryImpl(
    private val appContext: Context,
    private val tripSummaryRoomDao: TripSummaryRoomDao,
    private val tripDetailsDatabaseDelegate: TripRepository,
    private val tripsEventEditService: TripEventApi,
    private val tripsNotLoggedInHandler: TripsNotLoggedInHandler,
    private val tripsPreferences: TripsPreferences2,
    private val dispatchers: CoroutineDispatchers
) : TripEventEditor {

    /**
     * Shared by editEvent and editEventAndCache; both then unwrap tripDetailsResponse from what
     * the handler returns.
     */
    private suspend fun editEventInternal(request: EventRequest) =
        tripsNotLoggedInHandler.suspendHandleNotLoggedInError(
            tripsEventEditService.editTripEvent(request.editType, request.parameters)
        )

    /**
     * Called after each saveTrip in this class; notifications are scheduled on the caller's
     * dispatcher, and only the preferences write is moved to the io dispatcher.
     */
    private suspend fun onNewTripDetailsSave(tripDetailsResponse: TripDetailsResponse) {
        AssistedCheckInLocalNotificationReceiver.scheduleTripCheckInNotifications(tripDetailsResponse, appContext)
        withContext(dispatchers.io) {
            tripsPreferences.tripsLastUpdatedTimestamp = System.currentTimeMillis()
        }
    }

    /**
     * legNum and segNum index straight into legs and segments, so an out-of-range value throws
     * IndexOutOfBoundsException, and a segment that is not a TransitTravelSegment throws
     * ClassCastException at the cast.
     */
    override fun createEditEventRequestMap(eventDetails: TransitDetails, legNum: Int, segNum: Int) = ParamMap()
        .also { map ->
            val leg = eventDetails.legs[legNum]
            val segment = leg.getSegments()[segNum] as TransitTravelSegment
            val departureTime = DateTimeUtils.parseLocalTime(segment.departureTimestamp)
            val arrivalTime = DateTimeUtils.parseLocalTime(segment.arrivalTimestamp)

            map["confirmationNumber"] = eventDetails.confirmationNumber
            // The airlineCode key is left out entirely when the code is null or empty, rather than
            // sent blank.
            segment.marketingAirlineCode?.takeIf { it.isNotEmpty() }?.let { map["airlineCode"] = it }
            map["flightNumber"] = segment.marketingCarrierNumber
            map["departureAirportCode"] = segment.departureAirportCode
            map["arrivalAirportCode"] = segment.arrivalAirportCode
            // Dates are sent as the raw timestamp's toString, while hour and minute come from the
            // parsed local time.
            map["departureDate"] = segment.departureTimestamp.toString()
            map["departureHour"] = departureTime.hour.toString()
            map["departureMinute"] = departureTime.minute.toString()
            map["arrivalDate"] = segment.arrivalTimestamp.toString()
            map["arrivalHour"] = arrivalTime.hour.toString()
            map["arrivalMinute"] = arrivalTime.minute.toString()
            map["legnum"] = legNum.toString()
            // segnum is converted to the leg's API numbering through getApiSegmentNumber, whereas
            // legnum is sent exactly as passed in.
            map["segnum"] = leg.getApiSegmentNumber(segNum).toString()
            map["notes"] = eventDetails.notes
        }

    /**
     * Only tripEventId is sent, so the whole event is deleted; the returned trip is saved before
     * it is emitted.
     */
    override fun deleteEvent(eventId: Int) = rxSingle {
        val params = mutableMapOf("tripEventId" to eventId.toString())
        tripsNotLoggedInHandler.suspendHandleNotLoggedInError(tripsEventEditService.deleteTripEvent(params))
            .also {
                tripDetailsDatabaseDelegate.saveTrip(it)
                onNewTripDetailsSave(it)
            }
    }

    /**
     * Uses the same endpoint as deleteEvent; the extra legnum parameter limits the deletion to
     * that one leg.
     */
    override fun deleteSingleFlightLeg(eventId: Int, legNum: Int) = rxSingle {
        val params = mutableMapOf(
            "tripEventId" to eventId.toString(),
            "legnum" to legNum.toString()
        )
        tripsNotLoggedInHandler.suspendHandleNotLoggedInError(tripsEventEditService.deleteTripEvent(params))
            .also {
                tripDetailsDatabaseDelegate.saveTrip(it)
                onNewTripDetailsSave(it)
            }
    }

    override fun editEvent(request: EventRequest) = rxSingle {
        // requireNotNull throws IllegalArgumentException when the response has no trip, and
        // rxSingle emits that as the Single's error.
        requireNotNull(editEventInternal(request).tripDetailsResponse)
    }

    override fun editEventAndCache(request: EventRequest) = rxSingle {
        requireNotNull(editEventInternal(request).tripDetailsResponse).also {
            tripDetailsDatabaseDelegate.saveTrip(it)
            onNewTripDetailsSave(it)
        }
    }

    /**
     * The handler's result is emitted as is; nothing is saved locally for traveler edits.
     */
    override fun editEventTravelers(request: TravelerInfoLists) = rxSingle {
        tripsNotLoggedInHandler.suspendHandleNotLoggedInError(
            tripsEventEditService.editTravelers(request.eventId, request.names, request.ticketNumbers, request.loyaltyNumbers)
        )
    }

    override fun moveTripEvent(
        tripIdToDelete: String?,
        eventId: Int,
        sourceTripId: String?,
        destinationTripId: String?,
        segmentNum: Int?
    ) = rxSingle {
        tripsNotLoggedInHandler.suspendHandleNotLoggedInError(
            tripsEventEditService.moveEvent(eventId, sourceTripId, destinationTripId, segmentNum)
        )
            .also {
                // When isSuccess is false, the response is emitted unchanged and no local data is
                // touched.
                if (it.isSuccess) {
                    // Summaries are refreshed first, then the destination trip is saved.
                    tripSummaryRoomDao.refreshAllTrips(it.allSummaries)
                    tripDetailsDatabaseDelegate.saveTrip(it.newTrip)
                    onNewTripDetailsSave(it.newTrip)

                    // A surviving source trip is saved like the new one; otherwise its local copy
                    // is deleted by tripIdToDelete, which is skipped when that id is null.
                    if (!it.isOldTripDeleted) {
                        tripDetailsDatabaseDelegate.saveTrip(it.oldTrip)
                        onNewTripDetailsSave(it.oldTrip)
                    } else {
                        tripIdToDelete?.let { tripId -> tripDetailsDatabaseDelegate.deleteTrip(tripId) }

                        // The deleted trip never reaches onNewTripDetailsSave, so the last-updated
                        // timestamp is written here directly.
                        withContext(dispatchers.io) {
                            tripsPreferences.tripsLastUpdatedTimestamp = System.currentTimeMillis()
                        }
                    }
                }
            }
    }
}
