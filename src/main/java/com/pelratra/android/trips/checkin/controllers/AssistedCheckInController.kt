/*
 * Applies the fixes a check-in error set asks for, then builds the data that check-in screens and
 * notifications need. It updates traveler profiles through the traveler API and flight or booking
 * fields through the trip event editor. It reads check-in templates from local storage or the
 * check-in API and caches them. The Rx-facing methods wrap coroutines in rxCompletable or rxSingle
 * and move repository and storage work onto the io dispatcher. extractCheckInError parses an HTTP
 * 400 body into the AssistedCheckInErrors type that updateMissingCheckInInfo takes.
 */
package com.pelratra.android.trips.checkin.controllers

import android.content.Context
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.core.net.client.ResponseBodyUtils
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.trips.details.TripRepository
import com.pelratra.android.trips.events.editing.TripEventEditor
import com.pelratra.android.trips.models.AccountTraveler
import com.pelratra.android.trips.models.checkin.AssistedCheckInErrors
import com.pelratra.android.trips.models.checkin.AssistedCheckInParams
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.models.details.events.TransitTravelSegment
import com.pelratra.android.trips.util.ParamMap
import com.pelratra.android.trips.util.TravelStatsStorage
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitFirstOrNull
import kotlinx.coroutines.rx3.awaitSingleOrNull
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext
import trips.api2.CheckInApi
import com.pelratra.android.trips.events.editing.views.EventRequest
import retrofit2.HttpException
import checkin.CheckInTracker
import app.traveler.AccountTravelerApi

class AssistedCheckInController(
    private val context: Context,
    private val dispatchers: CoroutineDispatchers,
    private val checkInApiService: CheckInApi,
    private val tripDetailsController: TripRepository,
    private val tripEventController: TripEventEditor,
    private val travelersRetrofitService: AccountTravelerApi,
) {

    companion object {
        /**
         * Only HttpExceptions with this status are parsed by extractCheckInError; any other status
         * yields null.
         */
        private const val CHECK_IN_ERROR_STATUS = 400
    }

    /**
     * Runs the fixes in a fixed order: profile first, then reference number, then flight and
     * confirmation numbers. Only the steps whose flags are set in errors run, and a failed edit
     * makes the returned Completable fail with the server's message.
     */
    fun updateMissingCheckInInfo(tripId: String, eventId: Long, legNum: Int, segNum: Int,
                                 firstName: String?, middleName: String?, lastName: String?, emailAddress: String?,
                                 referenceNumber: String?,
                                 flightNumber: String?, confirmationNumber: String?,
                                 errors: AssistedCheckInErrors): Completable = rxCompletable {
        // Loaded before any branch because both the Whisky check and the flight edit use it. A
        // null result is allowed here but fails later if a flight or confirmation fix is needed.
        val eventDetails = withContext(dispatchers.io) {
            tripDetailsController.getTripEventDetails(tripId, eventId).awaitSingleOrNull()
        }
        // Because this is an else-if, the not-found flag wins: a new profile is created and the
        // existing check-in profile is not patched, even if name or email flags are also set.
        if (errors.hasTravelerNoFoundError()) {
            createTravelerProfile(firstName, middleName, lastName, emailAddress)
        } else if (errors.hasTravelerOrEmailError()) {
            val isWhiskyEventWithLegNum = eventDetails?.isWhisky == true
            // Only Whisky events pass the leg number to the profile lookup; for every other event
            // the lookup gets null.
            val legNumBox = if (isWhiskyEventWithLegNum) legNum else null
            updateTravelerProfile(eventId, legNumBox, firstName, middleName, lastName, emailAddress, errors)
        }
        var userErrorMessage = ""
        if (errors.hasReferenceNumberError()) {
            userErrorMessage = updateReferenceNumber(eventId, referenceNumber)
        }
        // Both flags share one edit request, since one segment edit carries both values.
        if (errors.hasFlightNumberError() || errors.hasConfirmationNumberError()) {
            // A non-empty message here replaces the reference-number message; an empty one keeps
            // it. For example, reference "A" and flight "" give "A", while reference "A" and
            // flight "B" give "B". requireNotNull throws IllegalArgumentException when the event
            // details were not found.
            userErrorMessage = updateFlightAndConfirmationNumber(requireNotNull(eventDetails),
                                                                 legNum, segNum, flightNumber, confirmationNumber)
                .ifEmpty { userErrorMessage }
        }
        // error() throws IllegalStateException, which fails the Completable. Profile and edit
        // calls that already ran are not rolled back.
        if (userErrorMessage.isNotEmpty()) {
            error(userErrorMessage)
        }
    }

    private suspend fun createTravelerProfile(firstName: String?, middleName: String?, lastName: String?,
                                              emailAddress: String?) {
        val travelerBuilder = AccountTraveler.AccountTravelerBuilder()
            .setFirstName(firstName)
            .setMiddleName(middleName)
            .setLastName(lastName)
            .setEmailAddress(emailAddress)
        val accountTraveler = travelerBuilder.build()
        travelersRetrofitService.update(accountTraveler)
    }

    /**
     * Mutates the passed eventDetails in place before sending it. The cast throws
     * ClassCastException for a non-transit event, and legNum or segNum out of range throws
     * IndexOutOfBoundsException.
     */
    private suspend fun updateFlightAndConfirmationNumber(eventDetails: EventDetails,
                                                          legNum: Int, segNum: Int,
                                                          flightNumber: String?,
                                                          confirmationNumber: String?): String {
        var userErrorMessage = ""
        // A null or empty input leaves the stored value unchanged rather than clearing it.
        if (!confirmationNumber.isNullOrEmpty()) {
            eventDetails.confirmationNumber = confirmationNumber
        }
        val flightDetails = eventDetails as TransitDetails
        val destinationSegment = flightDetails.legs[legNum].segments[segNum] as TransitTravelSegment
        if (!flightNumber.isNullOrEmpty()) {
            destinationSegment.marketingCarrierNumber = flightNumber
        }
        // The request map is built from the already-mutated object, so the new flight and
        // confirmation values are part of it.
        val params = tripEventController.createEditEventRequestMap(flightDetails, legNum, segNum)
        params.put("tripEventId", eventDetails.tripEventId)
        val editEventRequest = EventRequest("flightSegment", params = params)

        val editEventResponse = withContext(dispatchers.io) {
            tripEventController.editEventAndCache(editEventRequest).await()
        }
        if (!editEventResponse.isSuccess) {
            // A failed response with no message gives "", which adds nothing to the caller's
            // message.
            userErrorMessage = editEventResponse.errorMessage ?: ""
        }
        return userErrorMessage
    }

    /**
     * Sends the reference number as given, null included, keyed by the event id under the
     * "bookingDetail" request type.
     */
    private suspend fun updateReferenceNumber(eventId: Long, referenceNumber: String?): String {
        var userErrorMessage = ""
        val params = ParamMap()
        params.put("tripEventId", eventId)
        params.put("referenceNumber", referenceNumber)
        val editEventRequest = EventRequest("bookingDetail", params = params)
        val editEventResponse = withContext(dispatchers.io) {
            tripEventController.editEventAndCache(editEventRequest).await()
        }
        if (!editEventResponse.isSuccess) {
            userErrorMessage = editEventResponse.errorMessage ?: ""
        }
        return userErrorMessage
    }

    /**
     * Starts from the server's check-in profile and overwrites only the fields whose error flags
     * are set, so all other profile data is sent back unchanged.
     */
    private suspend fun updateTravelerProfile(
        eventId: Long,
        legNum: Int?,
        firstName: String?,
        middleName: String?,
        lastName: String?,
        emailAddress: String?,
        errors: AssistedCheckInErrors,
    ) {
        val accountTraveler = checkInApiService.getCheckInProfile(eventId, legNum)
        val travelerBuilder = accountTraveler.builder()

        if (errors.hasFirstNameMissingError()) {
            travelerBuilder.setFirstName(firstName)
        }
        if (errors.hasMiddleNameMissingError()) {
            travelerBuilder.setMiddleName(middleName)
        }
        if (errors.hasLastNameMissingError()) {
            travelerBuilder.setLastName(lastName)
        }
        if (errors.hasEmailAddressError() || errors.hasTravelerNoFoundError()) {
            travelerBuilder.setEmailAddress(emailAddress)
        }

        travelersRetrofitService.update(travelerBuilder.build())
        // Tracked only after the update call returns; if the update throws, this line is not
        // reached.
        CheckInTracker.onUserProfileSubmitted()
    }

    /**
     * On success the templates are saved for getCheckInTemplates to read. On failure any saved
     * copy is deleted, so stale templates are not served. The original error is then rethrown, so
     * the Completable fails.
     */
    fun fetchAndSaveCheckInTemplates(tripId: String, eventId: Long, legNum: Int): Completable = rxCompletable {
        val result = suspendRunCatching { checkInApiService.fetchCheckInTemplates(eventId, legNum) }
        if (result.isSuccess) {
            result.getOrThrow().let { checkInTemplates ->
                withContext(dispatchers.io) {
                    TravelStatsStorage.saveCheckInSnippet(tripId, eventId, checkInTemplates)
                }
            }
        }
        if (result.isFailure) {
            withContext(dispatchers.io) {
                TravelStatsStorage.deleteSavedCheckInSnippet(tripId, eventId)
            }
        }
        // A no-op on success; on failure it rethrows the captured exception after the cleanup
        // above.
        result.getOrThrow()
    }

    /**
     * Reads the stored snippet first and calls the API only when storage returns null. Templates
     * fetched here are not saved.
     */
    fun getCheckInTemplates(tripId: String, eventId: Long, legNum: Int): Single<List<String>> = rxSingle {
        val checkInTemplates = withContext(dispatchers.io) {
            TravelStatsStorage.readCheckInSnippet(tripId, eventId)
        } ?: checkInApiService.fetchCheckInTemplates(eventId, legNum)
        checkInTemplates.templates
    }

    /**
     * Uses the leg's first segment for the airline code and falls back to "" when there is none.
     * Check-in is marked as available through the app when the leg's checkinUrl is non-empty.
     */
    fun generateCheckInParams(tripId: String, flightEvent: TransitDetails, legNum: Int): AssistedCheckInParams {
        val flightLeg = flightEvent.legs[legNum]
        val flightLegDisplaySegment = flightLeg.firstSegment
        return AssistedCheckInParams.Builder()
            .tripId(tripId)
            .eventId(flightEvent.tripEventId)
            .legNum(legNum)
            .destinationName(tripDetailsController.getFlightLegDestinationName(flightLeg))
            .airlineCode(flightLegDisplaySegment?.marketingAirlineCode ?: "")
            .isCheckInAvailableViaKayak(!flightLeg.checkinUrl.isNullOrEmpty())
            .build()
    }

    /**
     * The "via" variant adds the app's brand name as a second format argument. The other variant
     * takes only the destination.
     */
    fun generateNotificationMessage(params: AssistedCheckInParams) = if (params.isCheckInAvailableViaKayak) {
        context.getString(StringResources.CHECK_IN_NOTIFICATION_MESSAGE_VIA,
                          params.destinationName,
                          context.getString(StringResources.BRAND_NAME))
    } else {
        context.getString(StringResources.CHECK_IN_NOTIFICATION_MESSAGE, params.destinationName)
    }

    /**
     * Returns "" when the repository has no leg. An out-of-range segmentIndex or a non-transit
     * segment throws, and the Single then fails.
     */
    fun getSegmentAirportsFormattedString(tripId: String, eventId: Int, legNum: Int, segmentIndex: Int): Single<String> = rxSingle {
        val leg = withContext(dispatchers.io) {
            tripDetailsController.getFlightLegDetails(tripId, eventId.toLong(), legNum).awaitFirstOrNull()
        }
        if (leg != null) {
            val segment = leg.segments[segmentIndex] as TransitTravelSegment
            context.getString(StringResources.ASSISTED_CHECK_IN_SCREEN_TITLE,
                              segment.departureAirportCode,
                              segment.arrivalAirportCode)
        } else {
            ""
        }
    }

    /**
     * Returns null for non-HTTP errors and for other status codes. If reading or parsing the body
     * throws, the error is logged and null is returned, so callers get null instead of an
     * exception.
     */
    fun extractCheckInError(throwable: Throwable): AssistedCheckInErrors? {
        if (throwable is HttpException && throwable.code() == CHECK_IN_ERROR_STATUS) {
            val errorBody = throwable.response()
            return try {
                errorBody?.let { ResponseBodyUtils.extractRawBody(it) }?.let { errorJson ->
                    AssistedCheckInErrors.fromString(errorJson)
                }
            } catch (e: Exception) {
                AppLog.error(message = "Failed to extract check-in error", throwable = e)
                null
            }
        }
        return null
    }
}
