/*
 * Resolves the id string of the active trip. On the IO dispatcher it reads the current user's
 * all-trips preference, fetches trips with events within the time frame, maps them through
 * ActiveTripIdMapper, and suspends until the reactive source yields the result.
 */
package com.pelratra.android.trips.details

import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.trips.common.TripsPreferences2
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

class GetActiveTripIdUseCaseImpl(
    private val loginController: LoginManager,
    internal val tripsDetailsController: TripRepository,
    private val tripsPreferences: TripsPreferences2,
    private val dispatchers: CoroutineDispatchers,
) : SuspendStringSupplier {

    override suspend fun invoke(): String =
        withContext(dispatchers.io) {
            // When no user is logged in or the user has no email, the preference is looked up with
            // an empty string.
            val email = loginController.currentUser?.email.orEmpty()
            val showingAllTrips = tripsPreferences.isShowingAllTrips(email)

            // The mapper receives this use case so that it can reach the repository.
            return@withContext tripsDetailsController
                .findTripsWithEventsWithinTimeFrame()
                .map(ActiveTripIdMapper(this@GetActiveTripIdUseCaseImpl, showingAllTrips))
                .await()
        }
}
