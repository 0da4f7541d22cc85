package com.pelratra.android.setting.lannenex

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.pelratra.android.admin.overview.vestigoactions.LannenexDebugRepository
import com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexDebuggingEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The debugging events of LannenexDebugFragment, filtered by event type, and the events picked for
 * sharing. Created by the activity's ViewModelProvider, so its repository comes from Koin.
 */
class LannenexDebugViewModel(app: Application) : AndroidViewModel(app), KoinComponent {

    private val repository: LannenexDebugRepository by inject()

    private var events: List<LannenexDebuggingEvent> = emptyList()
    private var selectedIds: Set<Int> = emptySet()

    /**
     * first: selection mode is active, second: all items are selected
     */
    val selectAllState = MutableLiveData(Pair(false, false))

    /**
     * The event type name the list is filtered by; null shows every type.
     */
    val eventTypeSelection = MutableLiveData<String?>(null)

    private val eventTypeObserver = Observer<String?> { refresh() }

    init {
        eventTypeSelection.observeForever(eventTypeObserver)
    }

    override fun onCleared() {
        eventTypeSelection.removeObserver(eventTypeObserver)
        super.onCleared()
    }

    fun refresh() {
        viewModelScope.launch {
            events = repository.getDebugEvents(eventTypeSelection.value).first()
            setSelection(selectedIds.filter { id -> events.any { it.id == id } }.toSet())
        }
    }

    fun clear() {
        viewModelScope.launch {
            repository.flushAllLannenexDebuggingEvents()
            refresh()
        }
    }

    /**
     * Selects every event shown, or none when all are already selected.
     */
    fun selectOrDeselectAll() {
        val allIds = events.map { it.id }.toSet()
        setSelection(if (selectedIds.containsAll(allIds)) emptySet() else allIds)
    }

    /**
     * The selected events as a JSON array, e.g. [{"a":1},{"b":2}]; [] with no selection.
     */
    fun getShareableContent(): String {
        return events.filter { it.id in selectedIds }.joinToString(",", "[", "]") { it.event }
    }

    private fun setSelection(ids: Set<Int>) {
        selectedIds = ids
        selectAllState.value = Pair(ids.isNotEmpty(), ids.isNotEmpty() && events.all { it.id in ids })
    }
}
