/*
 * Lists the actions the server-features screen can send: search text changes, filter type toggles,
 * single-feature toggles, clearing filters and refetching.
 */
package com.pelratra.android.admin.features.server.ui

import com.pelratra.android.admin.features.common.ui.AdminFeatureItem
import admin.features.filter.FeatureFilterType

sealed interface ServerFeaturesAction {
    /**
     * query is nullable, so a handler sees both null and text.
     */
    data class SearchQueryChanged(val query: String?) : ServerFeaturesAction
    data class ToggleFilterType(val type: FeatureFilterType) : ServerFeaturesAction
    data class ToggleFeature(val item: AdminFeatureItem) : ServerFeaturesAction
    data object ClearFilters : ServerFeaturesAction
    data object RefreshFetching : ServerFeaturesAction
}
