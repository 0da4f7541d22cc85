/*
 * Bundles one car search outcome for the map screen as an immutable value: filtered, sorted
 * results with their pricing context, the empty-state choice and airport positions, plus nullable
 * request details.
 */
package com.pelratra.android.elvavo.results.list.car.map.redux

import com.pelratra.android.core.map.LatLng
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest

internal data class CarsMapStateUpdate(
    val isSearchSuccessful: Boolean,
    val dayCount: Int,
    val currencyCode: String,
    val searchId: String?,
    val agencyLogosByProviderCode: Map<String, String>?,
    val request: StreamingCarSearchRequest?,
    val sortedFilteredResults: List<CarSearchResult>,
    val cheapestResultIds: Set<String>,
    val emptyState: EmptyState,
    val airportCoordinates: Map<String, LatLng>
)
