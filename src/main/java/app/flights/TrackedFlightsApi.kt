package app.flights

import io.reactivex.rxjava3.core.Single

/**
 * The user's tracked flights as one formatted string (empty when none), which feedback sends along.
 */
interface TrackedFlightsApi {
    fun getAllTrackedFlightsFormatted(): Single<String>
}
