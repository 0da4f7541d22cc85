/*
 * Backs an admin debug screen that lists stored tracking events. Two saved-state values (an
 * event-type filter and a set of selected ids) are combined with the repository's debug and
 * production event streams into one UI state. A collector launched in init writes that state into
 * a mutable state flow and also keeps an unfiltered copy of the debug items. Public methods either
 * change the saved-state keys, which drive new emissions, or rewrite the UI state directly for
 * text search. Sharing joins the selected items' messages into a JSON array string.
 */
package com.pelratra.android.admin.overview.vestigoactions

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexDebuggingEvent
import com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexEventHolder
import com.pelratra.android.core.lannenex.model.LannenexEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

class LannenexDebugViewModel(
    private val savedStateHandle: SavedStateHandle,
    app: Application,
    navigationViewModelDelegate: Navigator,
    private val repository: LannenexDebugRepository
) : ComposeViewModel(app), Navigator by navigationViewModelDelegate {
    /**
     * Each read calls getStateFlow, backed by the saved-state key, so setEventTypeSelection makes
     * it emit. An empty string is both the default and what a null filter becomes.
     */
    private val eventTypeSelection: StateFlow<String>
        get() = savedStateHandle.getStateFlow(KEY_EVENT_TYPE, "")
    /**
     * Backed by its saved-state key, so writes from onItemSelected re-emit here and feed the
     * combined flow.
     */
    private val selectedLogEntries: StateFlow<Set<Int>>
        get() = savedStateHandle.getStateFlow(KEY_SELECT_EVENT_LOGS, setOf())

    /**
     * Built once at construction and captures the repository's production stream at that point.
     */
    private val combinedFlow = transformedFlow(eventTypeSelection, selectedLogEntries, repository.getProductionEvents())

    /**
     * Holds the last unfiltered debug items, so a shorter search query can bring back items that a
     * longer one hid.
     */
    internal val allLogItems = MutableStateFlow<List<LannenexDebugLogItem>>(emptyList())
    internal val _uiState = MutableStateFlow(LannenexEventsScreenDebugUiState())
    val uiState: StateFlow<LannenexEventsScreenDebugUiState> = _uiState

    init {
        viewModelScope.launch {
            combinedFlow
                .collect(UiStateCollector())
        }
    }

    /**
     * Each emission replaces the whole UI state, which drops any search filter until
     * onSearchQueryChanged runs again.
     */
    private inner class UiStateCollector : FlowCollector<LannenexEventsScreenDebugUiState> {
        override suspend fun emit(value: LannenexEventsScreenDebugUiState) {
            _uiState.value = value
            allLogItems.value = value.debugLogItems
        }
    }

    private fun filterDebugLogItemsByQuery(
        debugLogItems: List<LannenexDebugLogItem>,
        searchQuery: String
    ): List<LannenexDebugLogItem> {
        return debugLogItems.filter { it.uiMessage.contains(searchQuery, true) }
    }

    private fun setEventTypeSelection(eventType: String) {
        savedStateHandle[KEY_EVENT_TYPE] = eventType
    }

    private fun setSelectedLogEntries(set: Set<Int>) {
        savedStateHandle[KEY_SELECT_EVENT_LOGS] = set
    }

    private fun onItemsUpdated(
        events: List<LannenexDebuggingEvent>,
        selectedLogEntries: Set<Int>
    ): List<LannenexDebugLogItem> {
        // items are only marked as selected if at least one of the current events is selected
        val isSelectionEnabled = events.any { it.id in selectedLogEntries }
        return events.map { event ->
            toLannenexDebugLogItem(event, isSelectionEnabled && event.id in selectedLogEntries)
        }
    }

    private fun toLannenexDebugLogItem(
        lannenexDebuggingEvent: LannenexDebuggingEvent,
        isSelected: Boolean
    ) = LannenexDebugLogItem(
        lannenexDebuggingEvent.id,
        lannenexDebuggingEvent.timeStamp,
        lannenexDebuggingEvent.event,
        try {
            // valueOf needs the exact constant name and throws on unknown strings, so an
            // unrecognised type becomes null instead of failing the list.
            LannenexEventType.valueOf(lannenexDebuggingEvent.eventType)
        } catch (e: Exception) {
            null
        },
        isSelected
    )

    private fun toLannenexDebugProductionLogItem(lannenexEvent: LannenexEventHolder): LannenexDebugEventItem {
        // Production types are matched by apiKey from the "type" property, not by constant name as
        // debug events are. A missing property gives an empty string, so the type is null.
        val eventJson = JSONObject(lannenexEvent.event)
        val eventType: String = eventJson.optString(PROPERTY_EVENT_TYPE) ?: ""
        return LannenexDebugEventItem(
            lannenexEvent.event,
            LannenexEventType.entries.find { it.apiKey == eventType },
            eventJson.optString(PROPERTY_EVENT_NAME) ?: ""
        )
    }

    private fun transformedFlow(
        eventTypeSelection: Flow<String>,
        selectedLogEntries: Flow<Set<Int>>,
        productionEvents: Flow<List<LannenexEventHolder>>
    ): StateFlow<LannenexEventsScreenDebugUiState> {
        // flatMapLatest cancels the previous debug query whenever the type filter changes. combine
        // waits for each source to emit once, then re-runs on any change.
        return combine(
            eventTypeSelection.flatMapLatest { eventType -> repository.getDebugEvents(eventType) },
            selectedLogEntries,
            productionEvents.map { it.map(::toLannenexDebugProductionLogItem) },
        ) { events, selectedIds, lannenexEvents ->
            val items = onItemsUpdated(events, selectedIds)
            // This is true for any non-empty selection, even when no selected id is among the
            // current events, unlike the per-item marking in onItemsUpdated.
            val isSelectionEnabled = selectedIds.isNotEmpty()
            val isProduction = lannenexEvents.isNotEmpty()
            LannenexEventsScreenDebugUiState(
                isLoading = false,
                isProduction = isProduction,
                debugLogItems = items,
                isSelectionEnabled = isSelectionEnabled,
                productionLogItems = lannenexEvents
            )
        }.defaultStateIn(LannenexEventsScreenDebugUiState())
    }

    fun getShareableContent(): String {
        // Reads the displayed list, so selected items hidden by search are left out. Messages
        // {"a":1} and {"b":2} give [{"a":1},{"b":2}]; an empty selection gives [].
        return uiState.value.debugLogItems
            .filter { it.id in selectedLogEntries.value }
            .joinToString(
                JSON_ARRAY_SEPARATOR, JSON_ARRAY_START, JSON_ARRAY_END
            ) { it.message }
    }

    fun onFilterSelected(filter: String?) {
        setEventTypeSelection(filter ?: "")
    }

    fun clear() = viewModelScope.launch {
        repository.flushAllLannenexDebuggingEvents()
    }

    fun onItemSelected(id: Int) {
        // Writes a new set so the saved-state flow sees a changed value. Toggling 5 in {3, 5}
        // gives {3}.
        setSelectedLogEntries(selectedLogEntries.value.toMutableSet().apply {
            if (id in this) remove(id)
            else add(id)
        })
    }

    fun onSearchQueryChanged(query: String?) {
        val debugLogItems = allLogItems.value
        // A null or empty query restores the full list. Otherwise matching on uiMessage ignores
        // case.
        if (!query.isNullOrEmpty()) {
            val filteredItems = filterDebugLogItemsByQuery(debugLogItems, query)
            _uiState.update { it.copy(debugLogItems = filteredItems) }
        } else {
            _uiState.update { it.copy(debugLogItems = debugLogItems) }
        }
    }
    companion object {
        /**
         * These are the saved-state keys, the JSON property names read from production events, and
         * the pieces that wrap shared messages as an array.
         */
        private const val KEY_SELECT_EVENT_LOGS = "key_select_event_logs"
        private const val KEY_EVENT_TYPE = "key_event_type"
        private const val PROPERTY_EVENT_TYPE = "type"
        private const val PROPERTY_EVENT_NAME = "name"
        private const val JSON_ARRAY_SEPARATOR = ","
        private const val JSON_ARRAY_START = "["
        private const val JSON_ARRAY_END = "]"
    }
}
