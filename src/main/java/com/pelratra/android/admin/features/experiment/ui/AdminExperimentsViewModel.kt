/*
 * Backs an admin screen that lists experiments as boolean toggles. Experiments are fetched into
 * featuresResult and combined with the selected filter types, the names of toggles in flight and a
 * debounced search query into one AdminExperimentsUiState, built off the main thread. User input
 * arrives through submitEvent. A toggle resends the whole set of enabled experiments under a
 * mutex, and unassigning all forces a session refresh before reloading. Load failures become an
 * error state, while toggle failures show an unexpected-error dialog.
 */
package com.pelratra.android.admin.features.experiment.ui

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.pelratra.android.admin.features.client.ui.ClientUiState
import com.pelratra.android.admin.features.common.ui.AdminFeatureItem
import com.pelratra.android.admin.features.common.ui.AdminFeatureState
import com.pelratra.android.admin.features.common.ui.FeatureValue
import admin.features.filter.FeatureFilterType
import admin.features.filter.FeatureSequenceFilter
import app.network.NetworkStatus
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.common.ShowUnexpectedDialogAction
import com.pelratra.android.core.experiments.Experiment
import com.pelratra.android.core.experiments.ExperimentsRepository
import com.pelratra.android.core.session.SessionManager3
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.errors.ServerErrorAction
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.handleException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Suppress("TooManyFunctions")
internal class AdminExperimentsViewModel(
    application: Application,
    private val repository: ExperimentsRepository,
    private val navigationViewModelDelegate: Navigator,
    private val sessionManager: SessionManager3,
    private val dispatchers: CoroutineDispatchers,
    private val adminFeatureFilter: FeatureSequenceFilter,
    private val networkStateManager: NetworkStatus,
) : ComposeViewModel(application), Navigator by navigationViewModelDelegate {

    /**
     * Null means no search, because onSearchQueryChanged stores only trimmed, non-blank text.
     */
    private val searchQuery = MutableStateFlow<String?>(null)
    /**
     * Changes arriving within 50 ms collapse to the last one, and a repeat of the same value is
     * dropped before it reaches the combined state.
     */
    private val updateSearchQuery = searchQuery
        .debounce(50)
        .distinctUntilChanged()
        .defaultShareIn()

    /**
     * Starts as Loading and is replaced only by the refresh and assign paths, with Success,
     * Offline or Error.
     */
    private val featuresResult = MutableStateFlow<AdminFeatureState>(AdminFeatureState.Loading)

    /**
     * Every filter type is selected at start and again after ClearFilters.
     */
    private val filterTypes = MutableStateFlow(FeatureFilterType.entries.toSet())

    /**
     * Names of features whose toggle request is still running. Items with these names are shown as
     * loading, and assignXps reads the set to invert their values.
     */
    private val triggeredServerFeatures = MutableStateFlow(emptySet<String>())
    /**
     * Serialises assignXps, so concurrent toggles build and send the enabled list one at a time,
     * each starting from the previous result.
     */
    private val mutex = Mutex()

    /**
     * Until every source has produced a value, the default AdminExperimentsUiState is exposed.
     */
    val uiState: StateFlow<AdminExperimentsUiState> = combine(
        featuresResult,
        filterTypes,
        triggeredServerFeatures,
        updateSearchQuery,
        ::buildUiState,
    ).defaultStateIn(
        AdminExperimentsUiState(),
    )

    /**
     * Loading begins as soon as the view model is created.
     */
    init {
        launchRefreshExperiments()
    }

    fun submitEvent(event: ExperimentsAction) {
        when (event) {
            ExperimentsAction.ClearFilters -> resetFilters()
            is ExperimentsAction.OnToggleFeature -> toggleFeature(event.item)
            // Reuses the start-up path, including its offline check.
            ExperimentsAction.RefreshFetching -> launchRefreshExperiments()
            is ExperimentsAction.SearchQueryChanged -> onSearchQueryChanged(event.query)
            is ExperimentsAction.ToggleFilterType -> toggleFilterType(event.type)
            ExperimentsAction.UnassignAllXps -> unassignAllXps()
            is ExperimentsAction.AssignXp -> assignXps(event.name)
        }
    }

    /**
     * On failure the handler from whenFailedToggleFeature clears the loading mark for x and shows
     * a dialog. When offline, a server error is shown and nothing is changed.
     */
    private fun assignXps(x: String) = viewModelScope.launch(
        whenFailedToggleFeature(x),
    ) {
        if (networkStateManager.isDeviceOffline) {
            dispatchAction(ServerErrorAction())
            return@launch
        }

        mutex.withLock {
            triggeredServerFeatures.update { it + x }
            // Before the first successful load this list is empty, so an empty list is sent to the
            // repository.
            val items = (featuresResult.value as? AdminFeatureState.Success)?.items.orEmpty()
            // A triggered feature is about to be flipped, so its current value is inverted
            val updatedExperimentsNames = items.mapNotNull { uiItem ->
                val isTriggeredClientFeature = triggeredServerFeatures.value.contains(uiItem.name)
                // Items built by toUiItem always carry a BoolFeatureValue.
                val value = uiItem.featureValue as FeatureValue.BoolFeatureValue
                (if (isTriggeredClientFeature) !value.value else value.value).takeIf { it }?.let {
                    uiItem.name
                }
            }
            // The returned list replaces the whole state, sorted by name as in the refresh path.
            repository.assignAllAndGet(updatedExperimentsNames).let { experiments ->
                featuresResult.value = AdminFeatureState.Success(
                    experiments.map { experiment -> experiment.toUiItem() }
                        .sortedWith(FeatureNameComparator()),
                )
            }
            // Reached only on success, because on failure the exception handler removes the name
            // instead. withLock releases the mutex either way.
            triggeredServerFeatures.update { it - x }
        }
    }

    /**
     * Filtering and mapping run on the default dispatcher, off the main thread.
     */
    private suspend fun buildUiState(
        featuresResult: AdminFeatureState,
        filterTypes: Set<FeatureFilterType>,
        triggeredServerFeatures: Set<String>,
        searchQuery: String?,
    ) = withContext(dispatchers.default) {
        val contentState = when (featuresResult) {
            AdminFeatureState.Error -> ClientUiState.ErrorState
            AdminFeatureState.Loading -> ClientUiState.LoadingState
            AdminFeatureState.Offline -> ClientUiState.OfflineState
            is AdminFeatureState.Success -> {
                val items = filterFeatureItems(
                    items = featuresResult.items,
                    filterTypes = filterTypes,
                    searchQuery = searchQuery,
                    triggeredSyriVia = triggeredServerFeatures,
                )
                // A loaded list that the filters reduce to nothing yields EmptyState, not an empty
                // LoadedState.
                if (items.isEmpty()) {
                    ClientUiState.EmptyState
                } else {
                    ClientUiState.LoadedState(items)
                }
            }
        }

        AdminExperimentsUiState(
            isFilterActiveEnabled = filterTypes.contains(FeatureFilterType.ACTIVE),
            isFilterInactiveEnabled = filterTypes.contains(FeatureFilterType.INACTIVE),
            isFilterBrokenEnabled = filterTypes.contains(FeatureFilterType.BROKEN),
            itemsState = contentState,
        )
    }

    /**
     * Filtering itself is delegated. Each surviving item is then flagged as loading if its name is
     * in the in-flight set, so the flag survives every rebuild of the list.
     */
    private fun filterFeatureItems(
        items: List<AdminFeatureItem>,
        filterTypes: Set<FeatureFilterType>,
        searchQuery: String?,
        triggeredSyriVia: Set<String>,
    ) = adminFeatureFilter.buildFilteredFeatureSequence(
        items = items,
        filterTypes = filterTypes,
        searchQuery = searchQuery,
    ).map { item -> item.copy(isLoading = triggeredSyriVia.contains(item.name)) }.toList()

    /**
     * When offline the repository is not called. A thrown exception turns the state into Error.
     */
    private fun launchRefreshExperiments() = viewModelScope.launch(
        whenFailedLoadingFeatures(),
    ) {
        if (networkStateManager.isDeviceOffline) {
            featuresResult.value = AdminFeatureState.Offline
            return@launch
        }

        val items = repository.fetchExperiments()
            .map { experiment -> experiment.toUiItem() }
            .sortedWith(FeatureNameComparator())
        featuresResult.value = AdminFeatureState.Success(items)
    }

    private fun onSearchQueryChanged(query: String?) {
        // Example: "  foo " is stored as "foo", while "   " is stored as null.
        this.searchQuery.value = query?.trim()?.takeIf { it.isNotBlank() }
    }

    /**
     * Restores all filter types and clears the search, so the debounced query then emits null.
     */
    private fun resetFilters() {
        filterTypes.value = FeatureFilterType.entries.toSet()
        searchQuery.value = null
    }

    /**
     * The raw value is converted through tryBoolean, so every item carries a boolean.
     */
    private fun Experiment.toUiItem() = AdminFeatureItem(
        name = name,
        description = description,
        isBroken = isBroken,
        featureValue = FeatureValue.BoolFeatureValue(tryBoolean(value)),
    )

    /**
     * A non-boolean value is rejected in the caller before any request is launched.
     */
    private fun toggleFeature(feature: AdminFeatureItem) {
        if (feature.featureValue !is FeatureValue.BoolFeatureValue) {
            throw IllegalArgumentException("Feature value must be a boolean")
        }
        assignXps(feature.name)
    }

    /**
     * Flips one type: it is removed if present and added if absent.
     */
    private fun toggleFilterType(type: FeatureFilterType) {
        filterTypes.update {
            if (it.contains(type)) {
                it - type
            } else {
                it + type
            }
        }
    }

    /**
     * Only a value whose text equals "true", ignoring case, yields true. Null becomes the text
     * "null" and therefore false.
     */
    private fun tryBoolean(value: Any?): Boolean {
        return try {
            value.toString().toBoolean()
        } catch (e: Exception) {
            AppLog.error(message = "Failed to parse boolean value", throwable = e)
            false
        }
    }

    /**
     * The order matters: unassign first, wait for the forced session refresh, then reload so the
     * list reflects the new session.
     */
    private fun unassignAllXps() = viewModelScope.launch(
        handleException(),
    ) {
        repository.unassignAllXps()
        sessionManager.forceRefreshSession().await()
        launchRefreshExperiments()
    }

    /**
     * Any loading failure replaces the current state, including a previous Success, with Error.
     */
    private fun whenFailedLoadingFeatures() = handleException {
        featuresResult.value = AdminFeatureState.Error
    }

    private fun whenFailedToggleFeature(name: String) = handleException {
        triggeredServerFeatures.update { it - name }
        dispatchAction(ShowUnexpectedDialogAction())
    }

    /**
     * Orders by name with the strings' natural, case-sensitive order.
     */
    private class FeatureNameComparator : Comparator<AdminFeatureItem> {
        override fun compare(o1: AdminFeatureItem, o2: AdminFeatureItem): Int = compareValues(o1.name, o2.name)
    }
}
