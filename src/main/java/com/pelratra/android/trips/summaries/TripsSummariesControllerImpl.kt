/*
 * Serves trip summaries and travel stats to RxJava callers, wrapping suspend work in rxSingle,
 * rxCompletable and asObservable. Most reads query the Room DAO directly, while getTripsSummaries
 * falls back to a network refresh when the local table is empty. Both refresh paths call
 * fetchTripsSummaries, which runs the summaries and owner-profile requests in parallel and joins
 * them by encodedTripId, then store the results through refreshAllTrips. Travel stats come from a
 * flow that emits Loading, then usable cached stats, then network stats when online, or Error on
 * failure.
 */
package com.pelratra.android.trips.summaries

import app.network.NetworkStatus
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.trips.TripsSummaryAvailability
import com.pelratra.android.trips.common.TripsNotLoggedInHandler
import com.pelratra.android.trips.common.TripsPreferences2
import com.pelratra.android.trips.database.room.daos.TripSummaryRoomDao
import com.pelratra.android.trips.models.summaries.TripOwnerProfileUrlsResponse
import com.pelratra.android.trips.models.summaries.TripSummary
import com.pelratra.android.trips.models.summaries.TripsGeneralDisplayMessage
import com.pelratra.android.trips.util.TravelStatsStorage
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext
import trips.api2.TripsService
import travel.stats.TravelStatsState
import travel.stats.TravelSummary

class TripsSummariesControllerImpl(
    private val service: TripsService,
    private val dao: TripSummaryRoomDao,
    private val loginController: LoginManager,
    private val appConfig: AppConfig,
    private val tripsAvailabilityHandler: TripsSummaryAvailability,
    private val tripsNotLoggedInHandler: TripsNotLoggedInHandler,
    private val tripsPreferences: TripsPreferences2,
    private val dispatchers: CoroutineDispatchers,
    private val networkStateManager: NetworkStatus,
) : TripSummariesRepository {

    /**
     * Only a successful request is saved, on the io dispatcher, before the stats are returned. A
     * failed request is rethrown by getOrThrow, and an exception from saving propagates as well.
     */
    private suspend fun fetchAndCacheTravelStats(): TravelSummary =
        suspendRunCatching { service.getTripsStats() }
            .onSuccess { stats ->
                withContext(dispatchers.io) { TravelStatsStorage.saveTravelStats(stats) }
            }
            .getOrThrow()

    private suspend fun getTripsSummaries(): List<TripSummary> {
        val summariesFromDb = dao.getAllTrips()
        // A non-empty table is returned as is and never refreshed here. An empty table triggers a
        // network refresh, which itself yields an empty list when summaries are unavailable.
        return summariesFromDb.ifEmpty { refreshTripsSummariesInternal() }
    }

    private suspend fun refreshTripsSummariesInternal(): List<TripSummary> {
        // When summaries are unavailable, this returns before any request and leaves the stored
        // trips untouched.
        if (!tripsAvailabilityHandler.isTripsSummaryAvailable()) return emptyList()

        val (summary, displayMessages) = fetchTripsSummaries()
        // Summaries and display messages are written in one DAO call, so both come from the same
        // fetch.
        dao.refreshAllTrips(summary, displayMessages)

        return summary
    }

    // region Public API

    override fun deleteAllTrips(): Completable = rxCompletable { dao.deleteAll() }

    override fun deleteTrip(encodedTripId: String): Completable =
        rxCompletable { dao.deleteTrip(encodedTripId) }

    /**
     * Inside coroutineScope, a failing summaries request cancels the sibling profile job and fails
     * the whole call. Profile failures are logged and replaced with an empty response, so they
     * never fail it.
     */
    override suspend fun fetchTripsSummaries(): Pair<List<TripSummary>, List<TripsGeneralDisplayMessage>> =
        coroutineScope {

            val summariesDeferred = async {
                val includeFavouriteTrips = appConfig.Feature_Trips_Wishlist()
                service.getSummaries(includeFavouriteTrips).let {
                    // The value awaited below is whatever suspendHandleNotLoggedInError returns
                    // for the raw response.
                    tripsNotLoggedInHandler.suspendHandleNotLoggedInError(it)
                }
            }
            val profileDeferred = async {
                if (loginController.isUserSignedIn.not()) {
                    // guests get an empty response without a network call
                    TripOwnerProfileUrlsResponse()
                } else {
                    suspendRunCatching { service.getOwnerProfileUrls() }
                        .getOrElse {
                            AppLog.error(message = "Failed to fetch profile URLs", throwable = it)
                            TripOwnerProfileUrlsResponse()
                        }
                }
            }

            // Both requests are already running, so awaiting them here only waits for the slower
            // one before mapping on the default dispatcher.
            withContext(dispatchers.default) {
                val tripSummaries = summariesDeferred.await()
                val profileResponse = profileDeferred.await()

                val allSummaries = tripSummaries.allSummaries
                val ownerImages = profileResponse.tripOwnerImages.orEmpty()

                // Mutates each summary in place. A trip with no entry gets null: with images only
                // for "abc", trip "xyz" ends with ownerProfilePicUrl = null.
                allSummaries.forEach { summary ->
                    summary.ownerProfilePicUrl = ownerImages[summary.encodedTripId]
                }
                allSummaries to tripSummaries.displayMessages.orEmpty()
            }
        }

    override val displayMessages: Single<List<TripsGeneralDisplayMessage>>
        get() = rxSingle {
            dao.getDisplayMessages().orEmpty()
        }

    override fun getEditableSummariesExceptTripWith(encodedTripId: String): Observable<List<TripSummary>> =
        rxSingle {
            // Goes through the empty-table network fallback, so the first call may hit the
            // network.
            getTripsSummaries().filter { trip -> trip.isEditor && trip.encodedTripId != encodedTripId }
        }.toObservable()

    /**
     * Unlike the editable-summaries methods, this counts only stored trips and has no network
     * fallback.
     */
    override val mergeableSummariesCount: Observable<Int> get() = rxSingle {
        val fullList = dao.getAllTrips()
        fullList.count { it.isEditor }
    }.toObservable()

    override fun getPastTrips(): Single<List<TripSummary>> = rxSingle { dao.getPastTrips() }

    override val storedUpcomingTripsSummaries: Observable<List<TripSummary>> get() = rxSingle {
        dao.getAllTrips().filter { it.isUpcoming }
    }.toObservable()

    override fun getTravelStatsFlow(): Observable<TravelStatsState> = flow {
        emit(TravelStatsState.Loading)

        // Any exception in the preference access, cache read or fetch becomes one Error emission,
        // after whatever was already emitted.
        suspendRunCatching {
            // The previous timestamp is read first, then overwritten with the current time before
            // any fetch. A failed run therefore still updates it for the next subscription.
            val maxAge = withContext(dispatchers.io) { tripsPreferences.tripsLastUpdatedTimestamp }
            withContext(dispatchers.io) { tripsPreferences.tripsLastUpdatedTimestamp = System.currentTimeMillis() }

            // When the stored value is Long.MAX_VALUE, the cache is skipped and only the network
            // branch can emit data.
            if (maxAge != Long.MAX_VALUE) {
                val cachedStats = withContext(dispatchers.io) {
                    TravelStatsStorage.readTravelStats()
                        ?.takeIf { it.isExpired(maxAge).not() }
                }
                cachedStats?.let { emit(TravelStatsState.Success(it)) }
            }

            // When offline with no usable cache, the flow emits only Loading and completes.
            if (networkStateManager.isDeviceOnline) {
                val freshStats = fetchAndCacheTravelStats()
                emit(TravelStatsState.Success(freshStats))
            }
        }.onFailure { e -> emit(TravelStatsState.Error(e)) }
    }.asObservable()

    /**
     * distinctUntilChanged drops consecutive equal counts, so subscribers see only changes.
     */
    override val tripsCount: Observable<Int> get() = dao.getTripsCount().distinctUntilChanged().asObservable()

    override fun getUpcomingEditableSummariesExceptTripWith(encodedTripId: String): Observable<List<TripSummary>> =
        rxSingle {
            getTripsSummaries().filter { trip ->
                trip.isEditor && trip.encodedTripId != encodedTripId && trip.isUpcoming
            }
        }.toObservable()

    override val upcomingTrips: Single<List<TripSummary>> get() = rxSingle { dao.getUpcomingTrips() }

    override val upcomingTripsSummaries: Observable<List<TripSummary>> get() = rxSingle {
        getTripsSummaries().filter { it.isUpcoming }
    }.toObservable()

    override val wishlistTrips: Single<List<TripSummary>> get() = rxSingle { dao.getWishlistTrips() }

    override fun hasOwnedTrips(): Single<Boolean> = rxSingle { dao.getAllTrips().any { it.isOwner } }

    /**
     * When the table is empty, this and hasOwnedTrips both return false.
     */
    override fun hasSharedTrips(): Single<Boolean> = rxSingle { dao.getAllTrips().any { it.isOwner.not() } }

    override fun isTripsSummariesListEmpty(): Single<Boolean> = rxSingle { dao.getAllTrips().isEmpty() }

    override fun refreshTripsSummaries(): Single<List<TripSummary>> = rxSingle { refreshTripsSummariesInternal() }

    /**
     * Does the same work as refreshTripsSummariesInternal but discards the list. When unavailable,
     * it completes without touching the DAO.
     */
    override fun updateTripsSummaries(): Completable = rxCompletable {
        if (tripsAvailabilityHandler.isTripsSummaryAvailable().not()) return@rxCompletable

        val (summary, displayMessages) = fetchTripsSummaries()
        dao.refreshAllTrips(summary, displayMessages)
    }

    // endregion
}
