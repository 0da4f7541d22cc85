/*
 * Fetches, caches and filters boarding passes for trip flight segments, and posts a notification
 * when a trip refresh brings new or changed passes. processBoardingPass walks the trip's transit
 * events down to travel segments, downloads each listed pass through the API, stores the new or
 * changed ones in the trip repository, and hands summaries of them to the notification builders.
 * getBoardingPasses reads passes from the repository by id and airport pair, downloading and
 * saving only on a cache miss when a segment is supplied. Repository reads and writes run on the
 * IO dispatcher, and all three builders post through createNotification, which checks feature
 * flags and keys the notification by trip.
 */
package com.pelratra.android.trips.boardingpass

import trips.api2.BoardingPassApi
import com.pelratra.android.trips.models.boardingpass.BoardingPass
import com.pelratra.android.trips.models.boardingpass.BoardingPassSegment
import com.pelratra.android.trips.models.boardingpass.BoardingPassSummary
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.pelratra.android.AppResources
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.util.PendingIntentFlag
import com.pelratra.android.push.NotificationChannelType
import com.pelratra.android.push.NotificationHelper
import com.pelratra.android.trips.TripDetailsIntentFactory
import com.pelratra.android.trips.database.TripRepository
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.models.details.events.TransitSegment
import com.pelratra.android.trips.models.details.events.TransitTravelSegment
import com.pelratra.core.coroutines.CoroutineDispatchers
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext
import trips.tracking.EventTracker

/**
 * Holds no mutable state of its own; everything persistent lives in the repository, so the order
 * of repository reads and writes inside each method is what decides whether a pass counts as new
 * or updated.
 */
class BoardingPassControllerImpl(
    private val context: Context,
    private val service: BoardingPassApi,
    private val tripDetailsDbDelegate: TripRepository,
    private val tripDetailsIntentBuilder: TripDetailsIntentFactory,
    private val appConfig: AppConfig,
    private val dispatchers: CoroutineDispatchers,
) : BoardingPassService {

    override fun getBoardingPasses(
        boardingPassIds: List<String>,
        departureAirportCode: String?,
        arrivalAirportCode: String?,
        flightSegment: TransitTravelSegment?,
        travelerName: String?
    ): Single<List<BoardingPass>> = rxSingle {
        // Ids are handled one after another, and the result keeps their input order; an id whose
        // pass can't be found or fails the traveler check is dropped rather than failing the whole
        // list.
        val boardingPasses = mutableListOf<BoardingPass>()
        boardingPassIds.forEach { id ->
            val departureCode = departureAirportCode ?: flightSegment?.departureAirportCode.orEmpty()
            val arrivalCode = arrivalAirportCode ?: flightSegment?.arrivalAirportCode.orEmpty()
            // A cache hit returns straight away without calling the service. On a miss with no
            // flightSegment, run yields null and the id is skipped.
            val boardingPass = getBoardingPassFromCacheWithSegment(id, departureCode, arrivalCode) ?: run {
                flightSegment?.let {
                    // A failure thrown here ends the coroutine, and rxSingle delivers it as the
                    // Single's error, so one failing id fails the whole call.
                    val newBoardingPass = service.getBoardingPass(id)
                    saveBoardingPass(newBoardingPass, it)
                    // The pass is read back from the repository after saving rather than returned
                    // directly, using the encodedId the service returned, so the caller gets the
                    // stored form with flightStatusId set by saveBoardingPass.
                    getBoardingPassFromCacheWithSegment(
                        newBoardingPass.encodedId,
                        departureAirportCode ?: it.departureAirportCode,
                        arrivalAirportCode ?: it.arrivalAirportCode
                    )
                }
            }
            // Example: with travelerName "Ann Ray", a pass for first name "ann" and last name
            // "ray" is kept, while one for "Bo" and "Ray" is dropped.
            if (boardingPass != null && isValidBoardingPass(boardingPass, travelerName)) {
                boardingPasses.add(boardingPass)
            }
        }
        boardingPasses
    }

    /**
     * Indexes legs and segments directly, so an out-of-range legNum or segNum throws instead of
     * returning an empty list.
     */
    override fun getBoardingPasses(legNum: Int, segNum: Int, transitDetails: TransitDetails): List<String> = getBoardingPasses(
        transitDetails.legs[legNum].segments[segNum],
    )

    /**
     * A segment whose boardingPasses is null gives an empty list, so callers can iterate without a
     * null check.
     */
    private fun getBoardingPasses(transitSegment: TransitSegment): List<String> = transitSegment.boardingPasses.orEmpty().map {
        it.boardingPassId
    }

    private fun broadcastBoardingPassesSaved(boardingPasses: List<BoardingPassSummary>, encodedTripId: String, tripName: String) {
        // Empty input posts nothing; showNotification needs at least one summary because it calls
        // first().
        if (boardingPasses.isNotEmpty()) {
            showNotification(boardingPasses, encodedTripId, tripName)
        }
    }

    private fun createMultipleBoardingPassesMultipleSegmentsNotification(encodedTripId: String, numBoardingPasses: Int, tripName: String, isUpdated: Boolean) {
        // Passes that span several segments open the trip details screen rather than the boarding
        // pass screen, since the message only gives a count and the trip name.
        val multiTripDetailsIntent = tripDetailsIntentBuilder.newIntent(context, encodedTripId)
        multiTripDetailsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // All three builders use the trip id's hash as request code. Android matches PendingIntents
        // by intent identity, ignoring extras, so each trip keeps its own PendingIntent, and with
        // FLAG_UPDATE_CURRENT a later notification of the same trip gets its own extras.
        val multiPendingIntent = PendingIntent.getActivity(context, encodedTripId.hashCode(), multiTripDetailsIntent, PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT))

        // Both branches differ only in the title and message resources; the count and trip name
        // fill the same format arguments.
        if (isUpdated) {
            val notificationTitle = context.getString(AppResources.StringResources.TRIPS_BOARDING_PASSES_UPDATED_NOTIFICATION_TITLE)
            val notificationMessage = context.getString(
                AppResources.StringResources.TRIPS_BOARDING_PASSES_UPDATED_NOTIFICATION_MESSAGE_MULTIPLE_BOARDINGPASSES_MULTIPLE_FLIGHTS,
                numBoardingPasses,
                tripName,
            )

            createNotification(encodedTripId, notificationTitle, notificationMessage, multiPendingIntent)
        } else {
            val notificationTitle = context.getString(AppResources.StringResources.TRIPS_BOARDING_PASSES_NOTIFICATION_TITLE)
            val notificationMessage = context.getString(
                AppResources.StringResources.TRIPS_BOARDING_PASSES_NOTIFICATION_MESSAGE_MULTIPLE_BOARDINGPASSES_MULTIPLE_FLIGHTS,
                numBoardingPasses,
                tripName,
            )

            createNotification(encodedTripId, notificationTitle, notificationMessage, multiPendingIntent)
        }
    }

    private fun createMultipleBoardingPassesSingleSegmentNotification(
        encodedTripId: String,
        boardingPassIds: List<String>,
        departureAirport: String,
        arrivalAirport: String,
        arrivalAirportCityName: String,
        isUpdated: Boolean,
    ) {
        // The intent carries every pass id along with the shared airport pair, so the boarding
        // pass screen can show all of them for that one flight.
        val multiIntent = BoardingPassActivity.getBoardingPassActivityIntentForNotification(context, boardingPassIds, departureAirport, arrivalAirport)
        multiIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        val multiPendingIntent = PendingIntent.getActivity(context, encodedTripId.hashCode(), multiIntent, PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT))

        // Only the arrival city fills the message; the count of passes is not part of this text.
        if (isUpdated) {
            val notificationTitle = context.getString(AppResources.StringResources.TRIPS_BOARDING_PASSES_UPDATED_NOTIFICATION_TITLE)
            val notificationMessage = context.getString(
                AppResources.StringResources.TRIPS_BOARDING_PASSES_UPDATED_NOTIFICATION_MESSAGE_MULTIPLE_BOARDINGPASSES_SINGLE_FLIGHT,
                arrivalAirportCityName,
            )

            createNotification(encodedTripId, notificationTitle, notificationMessage, multiPendingIntent)
        } else {
            val notificationTitle = context.getString(AppResources.StringResources.TRIPS_BOARDING_PASSES_NOTIFICATION_TITLE)
            val notificationMessage = context.getString(
                AppResources.StringResources.TRIPS_BOARDING_PASSES_NOTIFICATION_MESSAGE_MULTIPLE_BOARDINGPASSES_SINGLE_FLIGHT,
                arrivalAirportCityName,
            )

            createNotification(encodedTripId, notificationTitle, notificationMessage, multiPendingIntent)
        }
    }

    private fun createNotification(encodedTripId: String, title: String, message: String, actionIntent: PendingIntent) {
        // When trips are disabled or the no-personal-data flag is on, nothing is posted, and the
        // caller gets no sign of it.
        if (appConfig.Feature_Trips() && !appConfig.Feature_Server_NoPersonalData()) {
            // The id comes from the prefixed trip id's hash, so a later notification for the same
            // trip replaces the earlier one instead of stacking.
            val notificationTag = (BOARDING_PASS_NOTIFICATION_TAG + encodedTripId).hashCode()

            val notification = NotificationHelper.getDefaultBuilder(
                context,
                NotificationChannelType.CHANNEL_TRIPS,
                title,
                message,
                AppResources.DrawableResources.ic_trip_boardingpass_qrcode_small,
            )
                .setContentIntent(actionIntent)
                .setAutoCancel(true).build()
            NotificationManagerCompat.from(context).notify(notificationTag, notification)
        }
    }

    private fun createSingleBoardingPassNotification(
        encodedTripId: String,
        boardingPassIds: List<String>,
        departureAirport: String,
        arrivalAirport: String,
        arrivalAirportCityName: String?,
        isUpdated: Boolean,
    ) {
        // Uses the same boarding pass screen intent as the multiple-pass single-flight case, with
        // a one-element id list from showNotification.
        val multiIntent = BoardingPassActivity.getBoardingPassActivityIntentForNotification(context, boardingPassIds, departureAirport, arrivalAirport)
        multiIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val multiPendingIntent = PendingIntent.getActivity(context, encodedTripId.hashCode(), multiIntent, PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT))

        // arrivalAirportCityName may be null here even though extractValidArrivalCityName falls
        // back to an airport code when every summary lacks a city name.
        if (isUpdated) {
            val notificationTitle = context.getString(AppResources.StringResources.TRIPS_BOARDING_PASS_UPDATED_NOTIFICATION_TITLE)
            val notificationMessage = context.getString(
                AppResources.StringResources.TRIPS_BOARDING_PASS_UPDATED_NOTIFICATION_MESSAGE_SINGLE_BOARDINGPASS,
                arrivalAirportCityName,
            )

            createNotification(encodedTripId, notificationTitle, notificationMessage, multiPendingIntent)
        } else {
            val notificationTitle = context.getString(AppResources.StringResources.TRIPS_BOARDING_PASS_NOTIFICATION_TITLE)
            val notificationMessage = context.getString(
                AppResources.StringResources.TRIPS_BOARDING_PASS_NOTIFICATION_MESSAGE_SINGLE_BOARDINGPASS,
                arrivalAirportCityName,
            )

            createNotification(encodedTripId, notificationTitle, notificationMessage, multiPendingIntent)
        }
    }

    private suspend fun downloadAndSaveBoardingPasses(transitSegment: TransitTravelSegment): List<BoardingPassSummary> {
        val boardingPassSummaries = mutableListOf<BoardingPassSummary>()
        // Every listed pass is downloaded again, even if already stored; the comparison with the
        // stored copy decides what happens next.
        getBoardingPasses(transitSegment).forEach { boardingPassId ->
            val boardingPass = service.getBoardingPass(boardingPassId)
            // Both checks read the stored copy, so they must run before saveBoardingPass
            // overwrites it, or every pass would look unchanged.
            val wasUpdated = isUpdated(boardingPass)
            if (isNew(boardingPass) || wasUpdated) {
                saveBoardingPass(boardingPass, transitSegment)
                // The summary takes its airport codes and departure time from the trip segment,
                // not from the pass, so summaries on the same segment compare equal later in
                // isSameSegment.
                boardingPassSummaries.add(
                    BoardingPassSummary(
                        encodedId = boardingPass.encodedId,
                        departureAirportCode = transitSegment.departureAirportCode,
                        arrivalAirportCode = transitSegment.arrivalAirportCode,
                        arrivalCityName = boardingPass.arrivalCityName,
                        departureDate = transitSegment.departureTimestamp,
                        isUpdated = wasUpdated,
                    ),
                )
            }
        }
        return boardingPassSummaries
    }

    /**
     * Example: for summaries with city names null, "", and "Lisbon", the result is "Lisbon"; if
     * none has a city name, it is the last summary's arrival airport code. Calling this on an
     * empty list throws.
     */
    private fun extractValidArrivalCityName(boardingPasses: List<BoardingPassSummary>) = boardingPasses.firstOrNull { !it.arrivalCityName.isNullOrEmpty() }?.arrivalCityName
        ?: boardingPasses.last().arrivalAirportCode

    /**
     * Returns null when no stored pass matches both the id and the airport pair.
     */
    private suspend fun getBoardingPassFromCacheWithSegment(boardingPassId: String, departureAirportCode: String, arrivalAirportCode: String) = withContext(dispatchers.io) {
        tripDetailsDbDelegate.getBoardingPassForSegment(
            boardingPassId = boardingPassId,
            departureAirportCode = departureAirportCode,
            arrivalAirportCode = arrivalAirportCode,
        )
    }

    /**
     * A boarding pass is defined as new when we can't find its match in the local database,
     * or when it was created after the stored one.
     */
    private suspend fun isNew(boardingPass: BoardingPass): Boolean {
        val oldBoardingPass = withContext(dispatchers.io) {
            tripDetailsDbDelegate.getBoardingPass(boardingPassId = boardingPass.encodedId)
        }
        // A pass that is both newer and different also counts as updated, so its summary carries
        // isUpdated true.
        val isNew = oldBoardingPass == null || boardingPass.creationDateTime > oldBoardingPass.creationDateTime
        return isNew
    }

    private fun isSameSegment(boardingPasses: List<BoardingPassSummary>): Boolean {
        val firstBoardingPass = boardingPasses.first()
        // Each summary is compared with the first one only; a single-element list gives an empty
        // sublist and so returns true.
        return boardingPasses.subList(1, boardingPasses.size).all {
            firstBoardingPass.isSameSegment(it)
        }
    }

    /**
     * A boarding pass is defined as updated when it is found in the local database,
     * but the content is different.
     */
    private suspend fun isUpdated(boardingPass: BoardingPass): Boolean {
        val oldBoardingPass = withContext(dispatchers.io) {
            tripDetailsDbDelegate.getBoardingPass(boardingPassId = boardingPass.encodedId)
        }
        // Content difference is decided by the BoardingPass equals check against the stored copy.
        val isUpdated = oldBoardingPass != null && oldBoardingPass.encodedId == boardingPass.encodedId && oldBoardingPass != boardingPass
        return isUpdated
    }

    private fun isValidBoardingPass(boardingPass: BoardingPass, travelerName: String?): Boolean {
        // Missing names become empty strings, which every travelerName contains, so a pass with no
        // names passes the filter.
        val firstName = boardingPass.firstName?.lowercase().orEmpty()
        val lastName = boardingPass.lastName?.lowercase().orEmpty()

        // A null travelerName accepts every pass. Otherwise both names must appear as
        // case-insensitive substrings of travelerName, so a first name "an" also matches "Ann
        // Ray".
        return !(travelerName != null && !(travelerName.lowercase().contains(firstName) && travelerName.lowercase().contains(lastName)))
    }

    private suspend fun saveBoardingPass(boardingPass: BoardingPass, segment: TransitTravelSegment) {
        // The tracking event is chosen before the write below, while the repository still holds
        // the old copy, if there is one.
        if (isNew(boardingPass)) {
            EventTracker.trackBoardingPassCreated()
        } else {
            EventTracker.trackBoardingPassUpdated()
        }
        boardingPass.segments.forEach { boardingPassSegment: BoardingPassSegment ->
            if (boardingPassSegment.matchesTravelSegment(segment)) {
                // A date of flight in the form YYYY-MM-DD becomes YYYYMMDD before it goes to
                // getCaltaRixKey; a missing date passes an empty string.
                val departureDate = (boardingPassSegment.dateOfFlight?.replace("-", "").orEmpty())
                // This mutates the pass's segment objects in place before the save, so the stored
                // pass carries the flightStatusId.
                boardingPassSegment.flightStatusId = segment.getCaltaRixKey(departureDate)
            }
        }

        withContext(dispatchers.io) {
            tripDetailsDbDelegate.saveBoardingPass(boardingPass)
        }
    }

    private fun showNotification(boardingPasses: List<BoardingPassSummary>, encodedTripId: String, tripName: String) {
        val boardingPass = boardingPasses.first()
        // Three cases are chosen: one pass, several on one segment, or several across segments.
        // Example: two passes on one segment and one on another give the third case with a count
        // of 3.
        if (boardingPasses.size == 1) {
            createSingleBoardingPassNotification(
                encodedTripId,
                listOf(boardingPass.encodedId),
                boardingPass.departureAirportCode,
                boardingPass.arrivalAirportCode,
                extractValidArrivalCityName(boardingPasses),
                boardingPass.isUpdated,
            )
        } else if (isSameSegment(boardingPasses)) {
            // In this case the notification counts as updated if any of the passes is updated, not
            // only the first.
            val boardingPassIds = boardingPasses.map { it.encodedId }
            val arrivalCityName = extractValidArrivalCityName(boardingPasses)
            createMultipleBoardingPassesSingleSegmentNotification(
                encodedTripId,
                boardingPassIds,
                boardingPass.departureAirportCode,
                boardingPass.arrivalAirportCode,
                arrivalCityName,
                boardingPasses.any { it.isUpdated },
            )
        } else {
            createMultipleBoardingPassesMultipleSegmentsNotification(
                encodedTripId,
                boardingPasses.size,
                tripName,
                boardingPasses.any { it.isUpdated },
            )
        }
    }

    override suspend fun processBoardingPass(tripDetailsResponse: TripDetailsResponse) {
        // A trip with no event details returns before any network or database work.
        val boardingPasses = tripDetailsResponse.trip.eventDetails.orEmpty()
        if (boardingPasses.isEmpty()) return

        // Only transit events with travel segments are used. flatMap is inline, so each segment's
        // downloads run one after another inside this suspend call.
        val boardingPassesSaved = boardingPasses
            .filterIsInstance<TransitDetails>()
            .flatMap { transitDetails -> transitDetails.legs }
            .flatMap { transitLeg -> transitLeg.segments }
            .filterIsInstance<TransitTravelSegment>()
            .flatMap { downloadAndSaveBoardingPasses(it) }

        val boardingPassesUpdateToNotify = boardingPassesSaved.filter { it.shouldNotify() }

        // A trip with no name is passed on as an empty string, which then fills the trip name in
        // the multiple-flights message.
        broadcastBoardingPassesSaved(boardingPassesUpdateToNotify, tripDetailsResponse.trip.encodedTripId, tripDetailsResponse.trip.tripName.orEmpty())
    }

    companion object {
        /**
         * The trailing space keeps the prefix apart from the trip id before hashing.
         */
        private const val BOARDING_PASS_NOTIFICATION_TAG = "BoardingPass "
    }
}
