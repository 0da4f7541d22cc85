package com.pelratra.android.preferences.searchresultfilter

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.preferences.AppPreferences
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.common.NavigateBackAction
import com.pelratra.android.preferences.ResultsFilterType
import com.pelratra.android.preferences.SettingsEditor
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Construction fails if the stored filter setting names no ResultsFilterType entry, since valueOf
 * throws IllegalArgumentException.
 */
internal class DebugResultsFilterViewModel(application: Application, applicationSettings: AppPreferences, private val applicationSettingsRepository: SettingsEditor) :
    ComposeViewModel(application) {

    /**
     * State flow for the UI state. The initial value is read from the application settings.
     */
    private val _uiState = MutableStateFlow(DebugResultsFilterUiState(ResultsFilterType.entries, ResultsFilterType.valueOf(applicationSettings.selectedDebugResultsFilter)))
    val uiState = _uiState.asStateFlow()

    /**
     * Triggers when a filter is clicked, updating the UI state and persisting the filter preference, then navigates back after a short delay.
     */
    fun onFilterClicked(filter: ResultsFilterType) {
        _uiState.update { it.copy(selectedFilter = filter) }
        // Stored as the enum name, the form valueOf reads back when the screen opens.
        applicationSettingsRepository.setDebugResultsFilter(filter.name)
        // The delay lets the new selection show before the screen closes; viewModelScope cancels
        // it if the view model is cleared first.
        viewModelScope.launch {
            delay(DELAY_BEFORE_NAVIGATING_BACK)
            dispatchAction(NavigateBackAction)
        }
    }

    private companion object {
        val DELAY_BEFORE_NAVIGATING_BACK = 200.milliseconds
    }
}
