/*
 * Wraps the trips save-for-later and price-update network calls as RxJava Singles and Observables,
 * using rxSingle to run suspend service calls. Save and delete calls pass each response through
 * the not-logged-in handler first. When that result succeeds, they replace the stored trip
 * summaries and persist any returned trip details. Persisting details also schedules check-in
 * notifications and stamps the trips last-updated time. Price updates start a server job, then
 * poll it in a loop driven by a BehaviorSubject. The class also exposes price-alert job state held
 * in a LiveData and finds which alerts belong to upcoming trip events.
 */
package com.pelratra.android.trips.network

import android.content.Context
import com.pelratra.android.pricealerts.PriceAlertsJobMutableLiveData
import com.pelratra.android.pricealerts.PriceAlertsStatefulView
import com.pelratra.android.preferences.DatePatterns
import com.pelratra.android.elvavo.results.details.common.IsResultSavedResponse
import com.pelratra.android.trips.checkin.AssistedCheckInLocalNotificationReceiver
import com.pelratra.android.trips.common.TripsNotLoggedInHandler
import com.pelratra.android.trips.common.TripsPreferences2
import com.pelratra.android.trips.database.TripRepository
import com.pelratra.android.trips.database.room.daos.TripSummaryRoomDao
import com.pelratra.android.trips.details.TripRepository as TripsDetailsController
import com.pelratra.android.trips.model.SavedEventType
import com.pelratra.android.trips.model.responses.GetSavedResponse
import com.pelratra.android.trips.model.responses.PriceUpdateResponse
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateState
import com.pelratra.android.trips.network.requests.SearchIdsToResultIds
import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse
import com.pelratra.core.coroutines.CoroutineDispatchers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext
import trips.api2.TripsSavedResultsRetrofitService
import app.tracking.events.AppTrackingEvent

/**
 * Implements both TripsApi and PriceAlertsStatefulView, so one instance serves trip saving and
 * price-alert state.
 */
class SaveForLaterControllerImpl(
    private val context: Context,
    private val priceUpdateStateLiveData: PriceAlertsJobMutableLiveData,
    private val tripSummaryRoomDao: TripSummaryRoomDao,
    internal val tripsNotLoggedInHandler: TripsNotLoggedInHandler,
    private val tripDetailsDatabaseDelegate: TripRepository,
    private val tripsPreferences: TripsPreferences2,
    private val saveForLaterRetrofitService: TripsApiService,
    private val tripsSavedResultsRetrofitService: TripsSavedResultsRetrofitService,
    private val tripsDetailsController: TripsDetailsController,
    private val dispatchers: CoroutineDispatchers,
) : TripsApi, PriceAlertsStatefulView {

    override fun save(
        resultId: String?,
        resultType: String?,
        tripId: String?,
        eventId: String?
    ): Single<TripSummariesAndDetailsResponse> =
        rxSingle {
            val response =
                saveForLaterRetrofitService.save(tripId, eventId, resultId, resultType)
            // Persistence works on the handled response, not the raw one, so the handler always
            // runs before anything is written.
            val handled = tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
            // Returns only after the database write finishes, so subscribers see the stored state
            // already updated.
            saveUpdatedTripsSummariesList(handled)
            handled
        }

    override fun deleteEvent(tripId: String?, eventId: String?): Single<TripSummariesAndDetailsResponse> =
        rxSingle {
            val response = saveForLaterRetrofitService.deleteEvent(tripId, eventId)
            val handled = tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
            saveUpdatedTripsSummariesList(handled)
            handled
        }

    override fun save(tripId: String?, eventId: String?): Single<TripSummariesAndDetailsResponse> =
        rxSingle {
            val response = saveForLaterRetrofitService.save(tripId, eventId)
            val handled = tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
            saveUpdatedTripsSummariesList(handled)
            handled
        }

    override fun deleteEvent(eventId: String): Single<TripSummariesAndDetailsResponse> =
        rxSingle {
            val response = saveForLaterRetrofitService.deleteEvent(eventId)
            val handled = tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
            saveUpdatedTripsSummariesList(handled)
            handled
        }

    override fun deleteSavedItems(tripId: String, eventIds: ArrayList<Int>): Single<TripSummariesAndDetailsResponse> =
        rxSingle {
            // Tracking fires before the request, so the event is recorded even when the delete
            // fails.
            AppTrackingEvent.SAVE_FOR_LATER.trackEvent("delete-saved-group")
            // also returns the handled response unchanged after persisting it.
            tripsNotLoggedInHandler.suspendHandleNotLoggedInError(saveForLaterRetrofitService.deleteEvents(tripId, eventIds))
                .also { saveUpdatedTripsSummariesList(it) }
        }

    override fun markAsBooked(tripId: String?, eventId: String?, bookingId: String?): Single<TripDetailsResponse> =
        rxSingle {
            val response = saveForLaterRetrofitService.markAsBooked(tripId, eventId, bookingId)
            val handled = tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
            // Unlike saveUpdatedTripsSummariesList, this path saves the details without checking
            // isSuccess.
            tripDetailsDatabaseDelegate.saveTrip(handled)
            onNewTripDetailsSave(handled)
            handled
        }

    /**
     * No not-logged-in handling or persistence here; the service response is returned as is.
     */
    override fun isResultSaved(resultId: String?, resultType: String?): Single<IsResultSavedResponse> =
        rxSingle { saveForLaterRetrofitService.isResultSaved(resultId, resultType) }

    override fun getSavedItemsForProduct(
        product: SavedEventType,
        startDate: LocalDate?,
        endDate: LocalDate?
    ): Single<GetSavedResponse> = rxSingle {
        // Null start or end dates stay null rather than being formatted.
        tripsNotLoggedInHandler.suspendHandleNotLoggedInError(
            tripsSavedResultsRetrofitService.getSaved(
                product,
                startDate?.formatDateForApi(),
                endDate?.formatDateForApi()
            )
        )
    }

    private fun LocalDate.formatDateForApi(): String {
        // Formats with the shared YEAR_MONTH_DAY pattern.
        return DatePatterns.YEAR_MONTH_DAY.format(this)
    }

    /**
     * startUpdate's handled response supplies the initial search-to-result-id map that seeds the
     * poll loop.
     */
    override fun priceUpdate(encodedTripId: String): Observable<PriceUpdateResponse> {
        return saveForLaterRetrofitService
            .startUpdate(encodedTripId)
            .flatMap(tripsNotLoggedInHandler::handleNotLoggedInError)
            .flatMapObservable { getPriceUpdatePollLoopObservable(encodedTripId, it.searchIdsToResultIds) }
    }

    private fun getPriceUpdatePollLoopObservable(
        tripId: String,
        initialSearchIds: Map<String, List<String>>
    ): Observable<PriceUpdateResponse> {
        // The default value makes the first poll start as soon as the loop is subscribed.
        val searchToMonitor = BehaviorSubject.createDefault(SearchIdsToResultIds(initialSearchIds))
        // Each state pushed into the subject is checked, and the stream completes once a state
        // reports no searches.
        return searchToMonitor
            .takeWhile { it.hasSearches() }
            .flatMapSingle {
                // The one-second delay holds each response before doOnNext pushes the next state.
                // The next poll starts only after that push, so polls run one at a time at least a
                // second apart.
                saveForLaterRetrofitService
                    .poll(tripId, it)
                    .flatMap(tripsNotLoggedInHandler::handleNotLoggedInError)
                    .delay(1, TimeUnit.SECONDS)
            }
            .doOnNext {
                if (it.isSuccess) {
                    // Put the remaining searchIds back into the state machine, compared against the intial list
                    searchToMonitor.onNext(SearchIdsToResultIds(initialSearchIds, it.runningSearches))
                } else {
                    // A failed poll completes the subject, ending the loop after that failing
                    // response has still been emitted.
                    searchToMonitor.onComplete()
                }
            }
    }

    /**
     * Does nothing for unsuccessful responses. On success, refreshAllTrips receives the full
     * summaries list, and the details part is optional.
     */
    private suspend fun saveUpdatedTripsSummariesList(response: TripSummariesAndDetailsResponse) {
        if (response.isSuccess) {
            tripSummaryRoomDao.refreshAllTrips(response.allTripsSummaries)
            response.tripDetailsResponse?.also {
                tripDetailsDatabaseDelegate.saveTrip(it)
                onNewTripDetailsSave(it)
            }
        }
    }

    /**
     * Shared by markAsBooked and saveUpdatedTripsSummariesList, so every stored trip-details
     * response also reschedules its check-in notifications.
     */
    private suspend fun onNewTripDetailsSave(tripDetailsResponse: TripDetailsResponse) {
        AssistedCheckInLocalNotificationReceiver.scheduleTripCheckInNotifications(tripDetailsResponse, context)
        withContext(dispatchers.io) {
            // The preference write is moved to the io dispatcher, while notification scheduling
            // runs on the caller's context.
            tripsPreferences.tripsLastUpdatedTimestamp = System.currentTimeMillis()
        }
    }

    // PriceAlertsStatefulView
    override fun getCurrentStateData(): PriceAlertPriceUpdateState = priceUpdateStateLiveData.value ?: PriceAlertPriceUpdateState()

    /**
     * A null state is replaced by a fresh default. postValue allows calls off the main thread, and
     * observers receive the value asynchronously.
     */
    override fun newStateData(priceAlertPriceUpdateState: PriceAlertPriceUpdateState?) = priceUpdateStateLiveData.postValue(priceAlertPriceUpdateState ?: PriceAlertPriceUpdateState())

    /**
     * Returns the subset of alertIds attached to any event of any upcoming trip. For example, with
     * alertIds {a1, a2} and events carrying a1, null and a3, the result is {a1}.
     */
    override fun findAlertsThatHaveUpcomingTripsEvent(alertIds: Set<String>): Single<Set<String>> =
        rxSingle {
            val allUpcomingTripsDetails: Single<List<TripDetails>> = tripsDetailsController.getAllUpcomingTripsDetails()
            allUpcomingTripsDetails.await().let { allTrips ->
                withContext(dispatchers.default) {
                    allTrips
                        .map { it.eventDetails.orEmpty() }
                        .flatten()
                        .filter { it.alertId != null && it.alertId in alertIds }
                        .map { it.alertId.orEmpty() }
                        .toSet()
                }
            }
        }
}
