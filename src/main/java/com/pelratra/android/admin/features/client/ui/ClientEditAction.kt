/*
 * A closed set of actions for editing a client's features: payload-free objects ask for a refresh,
 * cleared filters or one of two resets, while data classes carry a search query, a filter type to
 * toggle, or a feature item to toggle or update.
 */
package com.pelratra.android.admin.features.client.ui

import com.pelratra.android.admin.features.common.ui.AdminFeatureItem
import admin.features.filter.FeatureFilterType

internal sealed interface ClientEditAction {
    data object RefreshFetching : ClientEditAction

    data object ClearFilters : ClientEditAction

    data class SearchQueryChanged(
        val query: String?
    ) : ClientEditAction

    data class ToggleFilterType(
        val type: FeatureFilterType,
    ) : ClientEditAction

    /**
     * The value is untyped, matching the Any? that the edit dialog passes to onClickConfirm: a
     * String for string features, or an Int that is null for non-numeric text on int features.
     */
    data class SubmitNewProperty(
        val item: AdminFeatureItem,
        val value: Any?,
    ) : ClientEditAction

    data class OnToggleFeature(
        val item: AdminFeatureItem,
    ) : ClientEditAction

    data object ResetToSessionDefaults : ClientEditAction

    data object ResetToClientDefaults : ClientEditAction
}
