/*
 * Drives the server features admin screen: it loads features from the repository, then merges them
 * with the filter types, pending toggles and a debounced search query into one UI state. uiState
 * is rebuilt on the default dispatcher whenever any of its four source flows emits. A toggle marks
 * the feature pending, flips it through the repository, waits for a forced session refresh and
 * reloads the whole list before clearing the mark. Offline checks run before loading and toggling.
 * Failures become an Error state or an unexpected-error dialog.
 */
package com.pelratra.android.admin.features.server.ui

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.pelratra.android.admin.features.client.ui.ClientUiState
import com.pelratra.android.admin.features.common.ui.AdminFeatureItem
import com.pelratra.android.admin.features.common.ui.FeatureValue
import com.pelratra.android.admin.features.server.data.repository.ServerFeaturesRepository
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.common.ShowUnexpectedDialogAction
import com.pelratra.android.core.session.SessionManager3
import com.pelratra.android.errors.ServerErrorAction
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.handleException
import app.feature.ServerFeature
import admin.features.filter.FeatureFilterType
import admin.features.filter.FeatureSequenceFilter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx3.await
import app.network.NetworkStatus

/**
 * The query must stay unchanged for 50 ms before it reaches uiState, so a burst of keystrokes
 * leads to one filter pass.
 */
private const val QUERY_DEBOUNCE_DELAY_MS = 50L

internal class AdminServerFeaturesViewModel(
    application: Application,
    private val networkStateManager: NetworkStatus,
    private val repository: ServerFeaturesRepository,
    private val sessionManager: SessionManager3,
    private val navigationViewModelDelegate: Navigator,
    private val dispatchers: CoroutineDispatchers,
    private val adminFeatureFilter: FeatureSequenceFilter,
) : ComposeViewModel(application), Navigator by navigationViewModelDelegate {

    /**
     * Null means no search; blank input is stored as null as well.
     */
    private val searchQuery = MutableStateFlow<String?>(null)

    /**
     * With distinctUntilChanged, typing "ab" then "abc" then "ab" within 50 ms emits nothing new,
     * because the debounced value is "ab" again.
     */
    private val updateSearchQuery =
        searchQuery.debounce(QUERY_DEBOUNCE_DELAY_MS)
            .distinctUntilChanged()
            .defaultShareIn()

    /**
     * Starts as Loading, so the first rebuilt state shows loading until the init refresh
     * completes.
     */
    private val featuresResult = MutableStateFlow<ServerFeaturesLoadState>(ServerFeaturesLoadState.Loading)

    /**
     * Starts with every filter type enabled; resetFilters restores this set.
     */
    private val filterTypes = MutableStateFlow(FeatureFilterType.entries.toSet())

    // Names of features whose toggle request is still in progress
    private val triggeredServerFeatures = MutableStateFlow(emptySet<String>())

    /**
     * combine emits only after every source has emitted once; the debounced query first emits 50
     * ms after creation, and the default state is shown until then.
     */
    val uiState = combine(featuresResult, filterTypes, triggeredServerFeatures, updateSearchQuery, ::buildUiState)
        .defaultStateIn(AdminServerFeaturesUiState())

    init {
        // Loads once on creation; later reloads come only from RefreshFetching or after a toggle.
        refreshServerFeatures()
    }

    private suspend fun buildUiState(
        featuresResult: ServerFeaturesLoadState,
        filterTypes: Set<FeatureFilterType>,
        triggeredServerFeatures: Set<String>,
        searchQuery: String?,
    ) = withContext(dispatchers.default) {
        // A Success whose items are all removed by filtering becomes EmptyState, not a LoadedState
        // with an empty list.
        val clientState = when (featuresResult) {
            ServerFeaturesLoadState.Error -> ClientUiState.ErrorState
            ServerFeaturesLoadState.Loading -> ClientUiState.LoadingState
            ServerFeaturesLoadState.Offline -> ClientUiState.OfflineState
            is ServerFeaturesLoadState.Success ->
                featuresResult.items
                    .let { filterFeatureItems(it, filterTypes, searchQuery, triggeredServerFeatures) }
                    .takeIf { it.isNotEmpty() }
                    ?.let { ClientUiState.LoadedState(items = it) }
                    ?: ClientUiState.EmptyState
        }
        // The filter flags are read from the set, so the toggles always mirror filterTypes.
        AdminServerFeaturesUiState(
            isFilterActiveEnabled = FeatureFilterType.ACTIVE in filterTypes,
            isFilterInactiveEnabled = FeatureFilterType.INACTIVE in filterTypes,
            itemsState = clientState,
        )
    }

    /**
     * Sorts by name once per fetch, not on every uiState rebuild.
     */
    private suspend fun fetchServerFeatures(): ServerFeaturesLoadState {
        val items = repository.fetchServerFeatures()
            .map { it.toUiItem() }
            .sortedWith(FeatureNameComparator())
        return ServerFeaturesLoadState.Success(items = items)
    }

    /**
     * Items whose name is in the pending set are copied with isLoading true.
     */
    private fun filterFeatureItems(
        items: List<AdminFeatureItem>,
        filterTypes: Set<FeatureFilterType>,
        searchQuery: String?,
        triggeredSyriVia: Set<String>,
    ) = adminFeatureFilter
        .buildFilteredFeatureSequence(
            items = items,
            filterTypes = filterTypes,
            searchQuery = searchQuery
        )
        .map { item -> item.copy(isLoading = item.name in triggeredSyriVia) }
        .toList()

    /**
     * Trims before storing, so "  foo " is searched as "foo" and "   " clears the search.
     */
    private fun onSearchQueryChanged(query: String?) {
        searchQuery.update { query?.trim()?.takeIf { it.isNotBlank() } }
    }

    /**
     * The offline check runs at each launch, so no request is made while offline. Any exception
     * goes to whenFailedLoadingFeatures.
     */
    private fun refreshServerFeatures() = viewModelScope.launch(whenFailedLoadingFeatures()) {
        featuresResult.value = if (networkStateManager.isDeviceOffline) {
            ServerFeaturesLoadState.Offline
        } else {
            fetchServerFeatures()
        }
    }

    /**
     * The cleared query still passes through the debounce before uiState reflects it.
     */
    private fun resetFilters() {
        filterTypes.update { FeatureFilterType.entries.toSet() }
        searchQuery.update { null }
    }

    /**
     * isChecked becomes the item's boolean value.
     */
    private fun ServerFeature.toUiItem() = AdminFeatureItem(name = name, description = description, featureValue = FeatureValue.BoolFeatureValue(value = isChecked))

    private fun toggleFeature(feature: AdminFeatureItem) {
        viewModelScope.launch(whenFailedToggleFeature(feature)) {
            // When offline, no pending mark is added, so no item shows loading.
            if (networkStateManager.isDeviceOffline) {
                dispatchAction(ServerErrorAction())
                return@launch
            }

            // The item is marked pending before any request, so it shows isLoading until the mark
            // is removed.
            triggeredServerFeatures.update { it + feature.name }
            // A non-boolean value throws here, which routes to whenFailedToggleFeature and removes
            // the pending mark.
            val newFeatureValue = (feature.featureValue as? FeatureValue.BoolFeatureValue)?.value ?: throw IllegalArgumentException("Feature value must be a boolean")
            // The current value picks the direction: false activates the feature, true deactivates
            // it.
            if (newFeatureValue.not()) {
                repository.activateFeature(featureName = feature.name)
            } else {
                repository.deactivateFeature(featureName = feature.name)
            }
            // The session refresh is awaited before refetching, so the new list is read after the
            // refresh.
            sessionManager.forceRefreshSession().await()
            // The mark is cleared only after the new list is stored, so the item keeps loading
            // until fresh data is in place. If a step throws, featuresResult keeps its old value.
            featuresResult.value = fetchServerFeatures()
            triggeredServerFeatures.update { it - feature.name }
        }
    }

    /**
     * With {ACTIVE, INACTIVE}, toggling ACTIVE leaves {INACTIVE}; toggling it again restores both.
     */
    private fun toggleFilterType(type: FeatureFilterType) {
        filterTypes.update { if (type in it) it - type else it + type }
    }

    /**
     * Any failure during a refresh replaces the list with Error.
     */
    private fun whenFailedLoadingFeatures() = handleException {
        featuresResult.value = ServerFeaturesLoadState.Error
    }

    /**
     * The list keeps its previous state; only this feature's pending mark is dropped before the
     * dialog is shown.
     */
    private fun whenFailedToggleFeature(feature: AdminFeatureItem) = handleException {
        triggeredServerFeatures.update { it - feature.name }
        dispatchAction(ShowUnexpectedDialogAction())
    }

    /**
     * Single entry point for screen events; each action goes to exactly one private handler.
     */
    fun submitEvent(event: ServerFeaturesAction) {
        when (event) {
            is ServerFeaturesAction.ToggleFeature -> toggleFeature(feature = event.item)
            is ServerFeaturesAction.ToggleFilterType -> toggleFilterType(type = event.type)
            is ServerFeaturesAction.SearchQueryChanged -> onSearchQueryChanged(query = event.query)
            is ServerFeaturesAction.ClearFilters -> resetFilters()
            // Each refresh launches a new coroutine and repeats the offline check.
            ServerFeaturesAction.RefreshFetching -> refreshServerFeatures()
        }
    }
}
