/*
 * One-off commands the car filters view model posts to its screen. They cover search lifecycle,
 * error display, content refresh and result-count updates.
 */
package com.pelratra.android.search.cars.ui

sealed class CarFiltersUiEvent {
    data object SearchNotStarted : CarFiltersUiEvent()
    data object HideProgressBarForError : CarFiltersUiEvent()
    data object UpdateContent : CarFiltersUiEvent()
    data class ShowErrorDialog(val throwable: Throwable?) : CarFiltersUiEvent()
    data class OnResultsCountUpdated(val resultsCount: Int?) : CarFiltersUiEvent()
}
