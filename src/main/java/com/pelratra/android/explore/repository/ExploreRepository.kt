/*
 * Declares the contract for loading explore results, storing and resolving the home airport code,
 * and tagging explore destinations with matching wishlist entries.
 */
package com.pelratra.android.explore.repository

import com.pelratra.android.explore.net.ExploreQuery
import com.pelratra.android.explore.net.ExploreUIState
import com.pelratra.android.trips.wishlist.network.model.Wishlist
import io.reactivex.rxjava3.core.Single

interface ExploreRepository {
    fun getExploreResults(query: ExploreQuery): Single<ExploreUIState>
    fun saveHomeAirportCode(airportCode: String)
    fun getHomeAirportCode(): String
    fun markWishlistItemsInExploreDestinations(state: ExploreUIState, wishlistItems: List<Wishlist>): ExploreUIState
}
