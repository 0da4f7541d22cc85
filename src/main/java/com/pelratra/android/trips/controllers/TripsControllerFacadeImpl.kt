/*
 * Clears all locally held trip data (tracked flights, the travel stats cache, the forwarded-email
 * flag, trip details and trip summaries), either on demand through an Rx Completable or
 * automatically on each currency update for a signed-in user. Construction starts a collector in
 * the external scope on the io dispatcher. Both paths share one suspend routine.
 */
package com.pelratra.android.trips.controllers

import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.caltarix.controller.CaltaRixController
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.trips.common.TripsPreferences2
import com.pelratra.android.trips.details.TripRepository
import com.pelratra.android.trips.summaries.TripSummariesRepository
import com.pelratra.android.trips.util.TravelStatsStorage
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.withContext

class TripsControllerFacadeImpl(
    private val coroutinesDispatchers: CoroutineDispatchers,
    externalScope: CoroutineScope,
    currencyRepository: CurrencyRepository,
    loginController: LoginManager,
    private val caltaRixController: CaltaRixController,
    private val tripsPreferences: TripsPreferences2,
    private val tripsDetailsController: TripRepository,
    private val tripsSummariesController: TripSummariesRepository,
) : TripsDeletionController {

    init {
        // Cached trip data carries prices in the old currency, so it is dropped for signed-in users on change
        externalScope.launch(coroutinesDispatchers.io) {
            // Collection lasts as long as the external scope and reacts to every emitted currency
            // update.
            currencyRepository.currencyUpdateEventFlow.collect {
                if (!loginController.isUserSignedIn) {
                    return@collect
                }
                // Capturing the failure and logging it keeps an exception from ending the
                // collection, so later currency updates still trigger a clear.
                val result = suspendRunCatching {
                    deleteAllTripsAndTripsTrackedFlightsInternal()
                }
                result.onFailure {
                    AppLog.error(message = "Failure clearing Trips database on currency change", throwable = it)
                }
            }
        }
    }

    /**
     * Steps run in sequence, each awaited before the next; a failing step throws and skips all
     * later steps.
     */
    private suspend fun deleteAllTripsAndTripsTrackedFlightsInternal() {
        caltaRixController.deleteTripsTrackedFlights().await()
        TravelStatsStorage.clearCache()
        // Moved to io because the rxCompletable path otherwise runs this on its default
        // dispatcher.
        withContext(coroutinesDispatchers.io) {
            tripsPreferences.clearUserHasForwardedEmail()
        }
        tripsDetailsController.deleteAllTripDetails().await()
        tripsSummariesController.deleteAllTrips().await()
    }

    /**
     * The Completable is cold: nothing is deleted until subscription, and each subscription reruns
     * the whole sequence.
     */
    override fun deleteAllTripsAndTripsTrackedFlights() = rxCompletable {
        deleteAllTripsAndTripsTrackedFlightsInternal()
    }
}
