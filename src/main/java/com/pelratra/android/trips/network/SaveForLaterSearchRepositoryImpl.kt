/*
 * Adapts the trips network layer to the save-for-later repository contract. Save and delete calls
 * go through the TripsApi dependency, and each TripSummariesAndDetailsResponse is turned into a
 * Single of encoded trip id and trip name, or into an error. Fetching saved items per product
 * instead calls the Retrofit service inside a coroutine, formats the optional dates for the query,
 * and hands the raw response to the not-logged-in handler. Beyond the three constructor
 * dependencies the class keeps no state.
 */
package com.pelratra.android.trips.network

import com.pelratra.android.trips.common.TripsNotLoggedInHandler
import com.pelratra.android.trips.model.SavedEventType
import com.pelratra.android.trips.model.responses.GetSavedResponse
import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.rx3.rxSingle
import saveforlater.SaveForLaterSearchRepository
import trips.api2.TripsSavedResultsRetrofitService

class SaveForLaterSearchRepositoryImpl(
    private val saveForLaterController: TripsApi,
    private val tripsSavedResultsRetrofitService: TripsSavedResultsRetrofitService,
    private val tripsNotLoggedInHandler: TripsNotLoggedInHandler
) : SaveForLaterSearchRepository {

    /**
     * Saves a search result without naming a trip; the mapper fails the Single with
     * TripsResponseException when the response is not a success.
     */
    override fun saveForLater(searchId: String, resultId: String): Single<Pair<String, String>> {
        return saveForLaterController.save(searchId, resultId)
            .flatMap(SaveSearchResultMapper)
    }

    /**
     * Saves into a given trip; tripId may be null while tripName is required, and both pass
     * straight through to the controller.
     */
    override fun saveForLater(searchId: String, resultId: String, tripId: String?, tripName: String): Single<Pair<String, String>> {
        return saveForLaterController.save(searchId, resultId, tripId, tripName)
            .flatMap(SaveTripResultMapper)
    }

    override fun forgetSavedForLater(searchId: String, resultId: String): Single<Pair<String, String>> {
        return saveForLaterController.deleteEvent(searchId, resultId)
            .flatMap(ForgetSearchResultMapper)
    }

    /**
     * The Int event id is sent as its decimal text, so 42 goes out as "42".
     */
    override fun forgetSavedForLater(tripId: String, tripEventId: Int): Single<Pair<String, String>> {
        return saveForLaterController.deleteEvent(tripEventId.toString())
            .flatMap(ForgetTripEventMapper)
    }

    /**
     * Passes straight through to the controller with no mapping or error translation.
     */
    override fun findAlertsThatHaveUpcomingTripsEvent(alertIds: Set<String>): Single<Set<String>> {
        return saveForLaterController.findAlertsThatHaveUpcomingTripsEvent(alertIds)
    }

    /**
     * The body runs as a coroutine via rxSingle, so the request starts only when the returned
     * Single is subscribed, and a thrown exception becomes the Single's error.
     */
    override fun getSavedItemsForProduct(
        productType: SavedEventType,
        startDate: LocalDate?,
        endDate: LocalDate?
    ): Single<GetSavedResponse> = rxSingle {
        // A null date stays null, and Retrofit leaves null query values out; a set date is written
        // as a four-digit year, two-digit month and two-digit day joined by slashes.
        val response = tripsSavedResultsRetrofitService.getSaved(
            productType,
            startDate?.let { API_FORMATTER.format(startDate) },
            endDate?.let { API_FORMATTER.format(endDate) }
        )

        // Whatever the handler returns is what the Single emits.
        tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
    }

    /**
     * On success yields Pair(encodedTripId, tripName), putting an empty string in a slot when the
     * trip or that field is missing. The other three mappers apply the same logic.
     */
    private object SaveSearchResultMapper : Function<TripSummariesAndDetailsResponse, SingleSource<out Pair<String, String>>> {
        override fun apply(response: TripSummariesAndDetailsResponse): SingleSource<out Pair<String, String>> {
            return when {
                !response.isSuccess -> Single.error(TripsResponseException(response))
                else -> Single.just(Pair(response.trip?.encodedTripId ?: "", response.trip?.tripName ?: ""))
            }
        }
    }

    private object SaveTripResultMapper : Function<TripSummariesAndDetailsResponse, SingleSource<out Pair<String, String>>> {
        override fun apply(response: TripSummariesAndDetailsResponse): SingleSource<out Pair<String, String>> {
            return when {
                !response.isSuccess -> Single.error(TripsResponseException(response))
                else -> Single.just(Pair(response.trip?.encodedTripId ?: "", response.trip?.tripName ?: ""))
            }
        }
    }

    private object ForgetSearchResultMapper : Function<TripSummariesAndDetailsResponse, SingleSource<out Pair<String, String>>> {
        override fun apply(response: TripSummariesAndDetailsResponse): SingleSource<out Pair<String, String>> {
            return when {
                !response.isSuccess -> Single.error(TripsResponseException(response))
                else -> Single.just(Pair(response.trip?.encodedTripId ?: "", response.trip?.tripName ?: ""))
            }
        }
    }

    private object ForgetTripEventMapper : Function<TripSummariesAndDetailsResponse, SingleSource<out Pair<String, String>>> {
        override fun apply(response: TripSummariesAndDetailsResponse): SingleSource<out Pair<String, String>> {
            return when {
                !response.isSuccess -> Single.error(TripsResponseException(response))
                else -> Single.just(Pair(response.trip?.encodedTripId ?: "", response.trip?.tripName ?: ""))
            }
        }
    }

    companion object {
        /**
         * DateTimeFormatter is immutable, so one shared instance serves every call.
         */
        private val API_FORMATTER = DateTimeFormatter.ofPattern("yyyy/MM/dd")
    }

}
