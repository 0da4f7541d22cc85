package com.pelratra.android.admin.features.experiment.ui

import com.pelratra.android.admin.features.common.ui.AdminFeatureItem
import admin.features.filter.FeatureFilterType

/**
 * List of possible [ExperimentsScreen]  user actions to perform.
 */
internal sealed interface ExperimentsAction {

    /**
     * Unassign all experiments action.
     */
    data object UnassignAllXps : ExperimentsAction

    /**
     * Assign experiment action.
     */
    data class AssignXp(val name: String) : ExperimentsAction

    /**
     * Refresh experiments fetching action.
     */
    data object RefreshFetching : ExperimentsAction

    /**
     * Toggle the filter type (e.g. active, inactive, broken).
     */
    data class ToggleFilterType(val type: FeatureFilterType) : ExperimentsAction

    /**
     * Search query changed
     */
    data class SearchQueryChanged(val query: String?) : ExperimentsAction

    /**
     * Clear all filter active.
     */
    data object ClearFilters : ExperimentsAction

    /**
     * When the state of a certain feature item is toggled.
     */
    data class OnToggleFeature(val item: AdminFeatureItem) : ExperimentsAction
}
