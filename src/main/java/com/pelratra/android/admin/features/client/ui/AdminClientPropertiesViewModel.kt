/*
 * Loads client feature items from the repository, turns them into UI items sorted by name, and
 * publishes one UI state built from the load result, the enabled filter types, the names with
 * writes in flight and a debounced search query. Events from submitEvent either change the filter
 * and search flows or call the repository and then refetch. A write marks its feature name as
 * loading until the write returns or fails. A load failure turns the list into the Error state,
 * while a failed write or reset shows the unexpected error dialog.
 */
package com.pelratra.android.admin.features.client.ui

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.pelratra.android.admin.features.common.ui.AdminFeatureItem
import com.pelratra.android.admin.features.common.ui.AdminFeatureState
import com.pelratra.android.admin.features.common.ui.FeatureValue.BoolFeatureValue
import com.pelratra.android.admin.features.common.ui.FeatureValue.IntFeatureValue
import com.pelratra.android.admin.features.common.ui.FeatureValue.StringFeatureValue
import com.pelratra.android.admin.features.common.ui.valueType
import admin.features.filter.FeatureFilterType
import admin.features.filter.FeatureSequenceFilter
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.common.ShowUnexpectedDialogAction
import com.pelratra.android.core.features.ClientFeatureDataItem
import com.pelratra.android.core.features.SyriViaRepository
import com.pelratra.android.core.features.FeatureValueType
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.handleException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

internal class AdminClientPropertiesViewModel(
    application: Application,
    private val repository: SyriViaRepository,
    private val navigationViewModelDelegate: Navigator,
    private val dispatchers: CoroutineDispatchers,
    private val adminFeatureFilter: FeatureSequenceFilter
) : ComposeViewModel(application), Navigator by navigationViewModelDelegate {
    /**
     * Null means no search; onSearchQueryChanged stores only trimmed, non-blank text.
     */
    private val searchQuery: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Debounce and distinctUntilChanged collapse a burst of keystrokes into one rebuild, and an
     * unchanged query causes none.
     */
    private val updateSearchQuery = searchQuery
        .debounce(DEBOUNCE_DELAY_MILLIS)
        .distinctUntilChanged()
        .defaultShareIn()

    private val featuresResult: MutableStateFlow<AdminFeatureState> = MutableStateFlow(AdminFeatureState.Loading)
    /**
     * Starts with every filter type enabled, and resetFilters restores the same full set.
     */
    private val filterTypes: MutableStateFlow<Set<FeatureFilterType>> = MutableStateFlow(FeatureFilterType.entries.toSet())
    /**
     * Names of features whose write has not yet returned; filterFeatureItems sets isLoading from
     * this set.
     */
    private val triggeredSyriVia: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())

    /**
     * combine emits only after all four sources have emitted once, so the default state holds
     * until the debounced query first arrives, about 50 ms after start.
     */
    val uiState: StateFlow<AdminClientPropertiesUiState> = combine(
        featuresResult, filterTypes, triggeredSyriVia, updateSearchQuery, ::buildUiState
    ).defaultStateIn(
        AdminClientPropertiesUiState()
    )

    init {
        refreshSyriVia()
    }

    fun submitEvent(event: ClientEditAction) {
        when (event) {
            is ClientEditAction.ClearFilters -> resetFilters()
            is ClientEditAction.SearchQueryChanged -> onSearchQueryChanged(event.query)
            is ClientEditAction.ToggleFilterType -> toggleFilterType(event.type)
            is ClientEditAction.OnToggleFeature -> toggleFeature(event.item)
            ClientEditAction.RefreshFetching -> refreshSyriVia()
            is ClientEditAction.SubmitNewProperty -> submitNewProperty(event.item, event.value)
            ClientEditAction.ResetToClientDefaults -> resetToClientDefaults()
            ClientEditAction.ResetToSessionDefaults -> resetToSessionDefaults()
        }
    }

    /**
     * Runs the filtering on the default dispatcher so that it stays off the caller's thread.
     */
    private suspend fun buildUiState(
        featuresResult: AdminFeatureState,
        filterTypes: Set<FeatureFilterType>,
        triggeredSyriVia: Set<String>,
        searchQuery: String?
    ): AdminClientPropertiesUiState = withContext(dispatchers.default) {
        val clientUiState = when (featuresResult) {
            is AdminFeatureState.Success -> {
                val filteredItems = filterFeatureItems(
                    featuresResult.items, filterTypes, searchQuery, triggeredSyriVia
                )

                // A successful load whose items are all filtered out shows the empty state, not
                // the loaded list.
                if (filteredItems.isEmpty()) {
                    ClientUiState.EmptyState
                } else {
                    ClientUiState.LoadedState(filteredItems)
                }
            }

            AdminFeatureState.Error -> ClientUiState.ErrorState
            AdminFeatureState.Loading -> ClientUiState.LoadingState
            AdminFeatureState.Offline -> ClientUiState.OfflineState
        }

        AdminClientPropertiesUiState(
            isFilterActiveEnabled = filterTypes.contains(FeatureFilterType.ACTIVE),
            isFilterInactiveEnabled = filterTypes.contains(FeatureFilterType.INACTIVE),
            isFilterBrokenEnabled = filterTypes.contains(FeatureFilterType.BROKEN),
            itemsState = clientUiState
        )
    }

    private fun filterFeatureItems(
        items: List<AdminFeatureItem>,
        filterTypes: Set<FeatureFilterType>,
        searchQuery: String?,
        triggeredSyriVia: Set<String>
    ): List<AdminFeatureItem> {
        // For items a and b with triggeredSyriVia {b}, b comes out with isLoading true and a with
        // false.
        return adminFeatureFilter.buildFilteredFeatureSequence(items, filterTypes, searchQuery)
            .map { it.copy(isLoading = it.name in triggeredSyriVia) }
            .toList()
    }

    private fun onSearchQueryChanged(query: String?) {
        searchQuery.update {
            // For example, "  foo " is stored as "foo", and "   " becomes null, the same as
            // clearing the search.
            query?.trim()?.takeIf(String::isNotBlank)
        }
    }

    /**
     * An exception from the fetch is routed to whenFailedLoadingFeatures, which sets Error. A
     * refetch never resets the state to Loading, so the previous list stays visible until the new
     * result replaces it.
     */
    private fun refreshSyriVia() = viewModelScope.launch(whenFailedLoadingFeatures()) {
        featuresResult.value = repository.fetchSyriVia()
            .map(::toUiItem)
            .sortedBy { it.name }
            .let(AdminFeatureState::Success)
    }

    private fun resetFilters() {
        filterTypes.update { FeatureFilterType.entries.toSet() }
        searchQuery.update { null }
    }

    private fun resetToClientDefaults() = viewModelScope.launch(handleException { dispatchAction(ShowUnexpectedDialogAction()) }) {
        repository.resetToClient()
        // The refetch runs only if the reset did not throw. A failure shows the unexpected error
        // dialog instead.
        refreshSyriVia()
    }

    /**
     * As with the client reset, the refetch runs only if resetToSession returns normally.
     */
    private fun resetToSessionDefaults() = viewModelScope.launch(handleException { dispatchAction(ShowUnexpectedDialogAction()) }) {
        repository.resetToSession()
        refreshSyriVia()
    }

    private fun submitNewProperty(feature: AdminFeatureItem, value: Any?) {
        viewModelScope.launch(whenFailedFeatureUpdate(feature)) {
            // The name is added before the write so the item shows as loading while the repository
            // call is pending.
            triggeredSyriVia.update { it + feature.name }

            // The type is taken from the item's current value variant, not from the submitted
            // value.
            val valueType = feature.featureValue.valueType
            repository.setFeatureValue(feature.name, valueType, value)
            // refreshSyriVia launches its own job and is not awaited. The name below is
            // therefore removed once setFeatureValue returns, not once the refetch completes.
            refreshSyriVia()

            // This line is skipped if the write throws. In that case whenFailedFeatureUpdate
            // removes the name instead.
            triggeredSyriVia.update { it - feature.name }
        }
    }

    private fun toUiItem(item: ClientFeatureDataItem): AdminFeatureItem {
        return AdminFeatureItem(
            name = item.name,
            description = item.description,
            defaultValue = item.defaultValue?.toString(),
            featureValue = when (item.valueType) {
                // The safe casts give null when the raw value has another type, for example an INT
                // item holding "3" gets IntFeatureValue(null).
                FeatureValueType.STRING -> StringFeatureValue(item.value as? String)
                FeatureValueType.INT -> IntFeatureValue(item.value as? Int)
                // A BOOL item with a missing or non-Boolean value is shown as false.
                FeatureValueType.BOOL -> BoolFeatureValue(item.value as? Boolean ?: false)
            },
            isBroken = item.isBroken,
            hasPropMatching = item.matchedSessionProperty != null
        )
    }

    private fun toggleFeature(feature: AdminFeatureItem) {
        // require throws before anything is launched, so this failure does not reach
        // whenFailedFeatureUpdate.
        require(feature.featureValue is BoolFeatureValue) { "Feature value must be a boolean" }

        // Submits the inverse of the current value, so a true feature is written as false.
        submitNewProperty(feature, feature.featureValue.value.not())
    }

    private fun toggleFilterType(type: FeatureFilterType) {
        // Toggling BROKEN in the full set leaves {ACTIVE, INACTIVE}, and toggling it again adds it
        // back.
        filterTypes.update { filterTypes ->
            if (type in filterTypes) filterTypes - type else filterTypes + type
        }
    }

    /**
     * Clears the loading mark so the item does not stay in the loading state after a failed write.
     */
    private fun whenFailedFeatureUpdate(feature: AdminFeatureItem) = handleException {
        triggeredSyriVia.update { it - feature.name }
        dispatchAction(ShowUnexpectedDialogAction())
    }

    private fun whenFailedLoadingFeatures() = handleException {
        featuresResult.value = AdminFeatureState.Error
    }

    companion object {
        private const val DEBOUNCE_DELAY_MILLIS = 50L
    }
}
