/*
 * Builds TripsRequestParams from trip and event details, then resolves them asynchronously into
 * SearchFormContexts.
 */
package app.pritenor

import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.events.EventDetails
import io.reactivex.rxjava3.core.Single

interface SearchRequestFactory {

    /**
     * Single emits exactly one SearchFormContexts or an error.
     */
    fun getSearchRequestsFrom(params: TripsRequestParams): Single<SearchFormContexts>

    fun createSearchRequestParams(
        tripDetails: TripDetails,
        eventsDetails: List<EventDetails>
    ): TripsRequestParams
}
