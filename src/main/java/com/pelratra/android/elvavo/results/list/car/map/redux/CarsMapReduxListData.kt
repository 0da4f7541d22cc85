/*
 * Bundles the search request, the optional search state and provider-code-to-logo map, and one map
 * pin into a single immutable value.
 */
package com.pelratra.android.elvavo.results.list.car.map.redux

import nc.CarSearchState
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.elvavo.results.list.car.map.CarMapMarkerItem

data class CarsMapReduxListData(
    val request: StreamingCarSearchRequest,
    val searchState: CarSearchState?,
    val agencyLogosByProviderCode: Map<String, String>?,
    val pin: CarMapMarkerItem
)
