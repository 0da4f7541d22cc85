/*
 * Immutable explore map state: resume, fetch, parameter-change and new-search flags, results keyed
 * by marker coordinates, and the applied currency, all defaulting to false or empty.
 */
package com.pelratra.android.explore.viewmodels

import com.google.android.gms.maps.model.LatLng
import com.pelratra.android.explore.model.ExploreResult

data class ExploreMapUiState(
    val isResuming: Boolean = false,
    val shouldFetchResults: Boolean = false,
    val isParamsUpdated: Boolean = false,
    val mapMarkerExploreResults: Map<LatLng, ExploreResult> = mapOf(),
    val isNewSearch: Boolean = false,
    val appliedCurrency: String = ""
)
