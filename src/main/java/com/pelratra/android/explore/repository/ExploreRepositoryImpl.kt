/*
 * Fetches explore results through a data source call chosen by the query's dates mode, turns each
 * response into a success or error UI state, and keeps success states in an in-memory map keyed by
 * query hash until clearCache runs. The home airport code comes from a saved preference, then the
 * stored flight origin, then the user's home airport, then a fixed default. Wishlist matching
 * changes the destinations of a success state in place.
 */
package com.pelratra.android.explore.repository

import com.pelratra.android.explore.ExploreOptions.DatesMode
import android.content.Context
import app.places.type.PlaceType
import com.pelratra.android.explore.ExploreFilterState
import com.pelratra.android.explore.ExploreFilterStateBoundaries
import com.pelratra.android.explore.net.ExploreDataSource
import com.pelratra.android.explore.net.ExploreMapBoundsMapper
import com.pelratra.android.explore.net.ExploreQuery
import com.pelratra.android.explore.net.ExploreResponse
import com.pelratra.android.explore.net.ExploreUIState
import com.pelratra.android.elvavo.params.SearchParamsStorage
import com.pelratra.android.trips.wishlist.network.model.Wishlist
import io.reactivex.rxjava3.core.Single
import user.resources.UserResourcesProvider
import java.security.InvalidParameterException

class ExploreRepositoryImpl(private val kayakContext: UserResourcesProvider, private val exploreApi: ExploreDataSource, private val appContext: Context, private val mapper: ExploreMapBoundsMapper) : ExploreRepository {

    /**
     * Holds each success state under its query's hashCode; a later query with the same hash
     * replaces the entry, and nothing here limits the map's size.
     */
    private val exploreResponseMap = mutableMapOf<Int, ExploreUIState>()

    fun clearCache() {
        exploreResponseMap.clear()
    }

    override fun getExploreResults(query: ExploreQuery): Single<ExploreUIState> {
        // The when has no else, so every DatesMode value needs its own branch here.
        val single = when (query.datesMode) {
            DatesMode.ANYTIME -> exploreApi.getExploreDataAnytime(query)
            DatesMode.MONTHS -> exploreApi.getExploreDataMonthRange(query)
            DatesMode.EXACT_DATES -> exploreApi.getExploreDataExactDates(query)
        }
        // Failures of the data source call pass through as Single errors; only a response with
        // null results becomes an Error state.
        return single
                .map { it.mapToExploreUIState(query) }
    }

    private fun ExploreResponse.mapToExploreUIState(query: ExploreQuery): ExploreUIState {
        // Copied into a local so the smart cast to non-null holds for the uses below.
        val results = results
        return if (results != null) {
            val filters = ExploreFilterState(
                    ExploreFilterStateBoundaries(results),
                    query.datesMode,
                    priceFilterCap,
                    activityBlacklist ?: emptyList()
            )
            ExploreUIState.Success(
                    results,
                    filters,
                    origin,
                    query.cameraPosition,
                    mapLocation?.let { mapper.map(it) },
                    travelAdvisory
            ).also {
                exploreResponseMap[query.hashCode()] = it
            }
        } else {
            ExploreUIState.Error(
                    InvalidParameterException("Invalid exploreResponse.results received from backend.")
            )
        }
    }

    override fun saveHomeAirportCode(airportCode: String) {
        val editor = appContext.getSharedPreferences(EXPLORE_SHARED_PREF_DEFAULT_AIRPORT_PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString(EXPLORE_SHARED_PREF_DEFAULT_AIRPORT_KEY, airportCode)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getHomeAirportCode call already sees the code; a blank code saved here is
        // ignored on read.
        editor.apply()
    }

    override fun getHomeAirportCode(): String {
        val userHomeAirportCode = kayakContext.userResources.currentHomeAirport?.code
        // Computed up front but returned only when neither the saved override nor the flight
        // origin is usable.
        val defaultAirportCode = userHomeAirportCode ?: DEFAULT_AIRPORT_CODE
        // If a code is defined use it
        val prefCodeAirportOverride = appContext.getSharedPreferences(EXPLORE_SHARED_PREF_DEFAULT_AIRPORT_PREF_NAME, Context.MODE_PRIVATE)
                .getString(EXPLORE_SHARED_PREF_DEFAULT_AIRPORT_KEY, null)
        // The read yields null when no code was saved, so the flight-origin fallback below is
        // reached then, or when a blank code was saved.
        if (prefCodeAirportOverride != null && !prefCodeAirportOverride.isBlank()) {
            return prefCodeAirportOverride
        }

        // If explore override is not defined try to use the stored flight search origin
        val flightOriginCode = SearchParamsStorage.getFlightOriginCode(appContext)
        return if (flightOriginCode != null && !flightOriginCode.isBlank()) {
            flightOriginCode
        } else {
            // Else return user home airport code or our DEFAULT_AIRPORT_CODE
            defaultAirportCode
        }
    }

    override fun markWishlistItemsInExploreDestinations(state: ExploreUIState, wishlistItems: List<Wishlist>): ExploreUIState {
        if (state is ExploreUIState.Success) {
            with(state) {
                results.forEach {
                    // firstOrNull picks the first matching wishlist entry and sets null when none
                    // matches, so marks from an earlier call are cleared.
                    it.wishlistSummary = wishlistItems.firstOrNull { wishlist ->
                        when (wishlist.destinationType) {
                            PlaceType.CITY -> it.city.id == wishlist.destinationId
                            PlaceType.COUNTRY -> it.country.id == wishlist.destinationId
                            null -> false
                                            }
                    }
                }
            }
        }
        // The same instance is returned; a non-Success state comes back untouched.
        return state
    }

    companion object {
        private const val EXPLORE_SHARED_PREF_DEFAULT_AIRPORT_PREF_NAME =
                "com.pelratra.android.explore.NAME_DEFAULT_AIRPORT"
        private const val EXPLORE_SHARED_PREF_DEFAULT_AIRPORT_KEY =
                "com.pelratra.android.explore.KEY_AIRPORT_CODE"
        private const val DEFAULT_AIRPORT_CODE = "BOS"
    }
}
