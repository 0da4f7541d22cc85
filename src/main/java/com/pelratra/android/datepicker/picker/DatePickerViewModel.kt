/*
 * Drives a flight date picker by building a starting date state clamped to a selectable window,
 * exposing it as a state flow that is mapped into a view state, and turning user taps into
 * tracking calls plus state changes. Every state change goes through updateState, which compares
 * the old and new state to decide whether to fetch price predictions. That fetch runs in
 * viewModelScope and writes its result or error back through updateState. Dismiss and done taps
 * are emitted as one-off UI actions instead of being stored in state.
 */
package com.pelratra.android.datepicker.picker

import ui.action.UiAction
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import calendar.viewmodel.BaseCalendarViewModel
import calendar.viewmodel.BaseCalendarViewModel.CalendarGlobalState
import com.pelratra.android.common.DismissDialogAction
import com.pelratra.android.common.calendar.domain.CalendarDate
import com.pelratra.android.common.calendar.domain.activeTypeOrNull
import com.pelratra.android.common.calendar.utilities.DatePickerAirportUtils
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.datepicker.SearchParameters
import com.pelratra.android.datepicker.shouldShowPricePredictions
import com.pelratra.android.datepicker.price.PricePredictionsSource
import com.pelratra.android.tracking.lannenex.CalendarEvent
import com.pelratra.core.coroutines.debounce
import com.pelratra.core.coroutines.suspendRunCatching
import calendar.dates.DatesState
import calendar.dates.FlexType
import calendar.dates.SelectionStep
import calendar.dates.isDateSelected
import calendar.dates.isSingleSelection
import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlin.time.TimedValue
import kotlin.time.measureTimedValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.calendar.PricePredictions
import app.server.ServerConfigProvider
import app.calendar.tracking.CalendarTracker

class DatePickerViewModel(
    application: Application,
    private val initialDate: CalendarDate,
    private val searchParams: SearchParameters,
    private val serverMonitor: ServerConfigProvider,
    private val viewStateMapper: DatePickerViewStateMapper,
    private val pricePredictionsRepository: PricePredictionsSource,
    private val lannenexTracker: CalendarTracker,
) : BaseCalendarViewModel(application) {

    /**
     * Holds the most recently launched prediction fetch; each call to loadPricePredictions
     * overwrites it.
     */
    private var pricePredictionsJob: Job? = null

    /**
     * Built during construction from getInitialState, so a SearchParameters that is not Flight
     * makes the constructor throw.
     */
    private val _sharedState = MutableStateFlow(getInitialState())
    override val sharedState = _sharedState.asStateFlow()

    /**
     * Every shared state emission is passed through viewStateMapper, with
     * DatePickerViewState.EMPTY given to defaultStateIn.
     */
    val viewState = sharedState
        .map(viewStateMapper::map)
        .defaultStateIn(DatePickerViewState.EMPTY)

    override val calendarEvent: CalendarEvent = searchParams.calendarEvent

    private val _actions = SingleLiveEvent<UiAction>()
    val actions: LiveData<UiAction> = _actions

    /**
     * Clamps the incoming selection into minDate..maxDate without changing its shape. For example,
     * a date five days before minDate becomes minDate, and a date after maxDate becomes maxDate.
     */
    private fun adjustInitialDateIfNeeded(initialDate: CalendarDate, minDate: LocalDate, maxDate: LocalDate): CalendarDate {
        fun ensureWithinRange(date: LocalDate, range: ClosedRange<LocalDate>) = when {
            date < range.start -> range.start
            date > range.endInclusive -> range.endInclusive
            else -> date
        }

        val allowedRange = minDate..maxDate
        // Null values stay null, and each end of a range is clamped on its own. A range lying
        // wholly before minDate therefore ends up with both ends equal to minDate.
        return when (initialDate) {
            is CalendarDate.Single -> initialDate.copy(
                date = initialDate.date.copy(
                    value = initialDate.date.value?.let { ensureWithinRange(it, allowedRange) }
                )
            )
            is CalendarDate.Range -> initialDate.copy(
                start = initialDate.start.copy(
                    value = initialDate.start.value?.let { ensureWithinRange(it, allowedRange) }
                ),
                end = initialDate.end.copy(
                    value = initialDate.end.value?.let { ensureWithinRange(it, allowedRange) }
                )
            )
        }
    }

    private fun getDatesState() = sharedState.value.dates

    private fun getInitialState(): CalendarGlobalState {
        // Only flight searches are supported; any other subtype throws
        // NoWhenBranchMatchedException.
        val searchParams = searchParams as? SearchParameters.Flight ?: throw NoWhenBranchMatchedException()

        val minSelectableDate = searchParams.minSelectableDate
            ?: DatePickerAirportUtils.getEarliestPossibleDepartureDateForDatePicker(searchParams.origin)
        // The window length comes from server config; with a value of 330, maxDate falls 330 days
        // after minDate.
        val maxSelectableDate = minSelectableDate.plusDays(serverMonitor.serverConfig().calendarMaxDaysOutOrDefault)
        val initialDate = adjustInitialDateIfNeeded(this.initialDate, minSelectableDate, maxSelectableDate)
        return CalendarGlobalState(
            dates = DatesState(
                selectedDate = initialDate,
                minDate = minSelectableDate,
                maxDate = maxSelectableDate,
            ),
        )
    }

    private fun loadPricePredictions() {
        pricePredictionsJob = viewModelScope.launch {
            // Calls debounce on the stored job before the repository is queried.
            pricePredictionsJob?.let { it.debounce() }
            suspendRunCatching {
                measureTimedValue {
                    // The selection is read when the coroutine runs, so it sees the state that
                    // updateState has already written. measureTimedValue times only this
                    // repository call.
                    pricePredictionsRepository.getPredictions(getDatesState().selectedDate)
                }
            }.onFailure(::handlePredictionsLoadingError)
                .onSuccess(::handlePredictionsLoadingSuccess)
        }
    }

    private fun handlePredictionsLoadingSuccess(result: TimedValue<PricePredictions>) {
        val value = result.value
        updateState {
            it.setLoadedPredictions(value).setLoading(false)
        }
        // Time-to-show is tracked only when the loaded predictions contain values.
        if (value.values.isNotEmpty()) {
            lannenexTracker.trackTimeToShowPrices(result.duration.inWholeMilliseconds)
        }
    }

    /**
     * Logs the failure, stores the error and clears the loading flag that updateState set before
     * the fetch.
     */
    private fun handlePredictionsLoadingError(throwable: Throwable) {
        AppLog.error(message = "Failed to load price predictions", throwable = throwable)
        updateState {
            it.setPredictionsLoadingError(throwable).setLoading(false)
        }
    }

    fun loadData() {
        // Causes a fetch only if shouldLoadPrices accepts the new state, for which
        // shouldForceReloadPrices can stand in for a changed selection.
        updateState { it.requestForceReload() }
    }

    override fun onActiveDateTypeChanged(dateType: SelectionStep) {
        lannenexTracker.trackDateChipSelected(dateType)
        updateState { it.changeActiveDateType(dateType) }
    }

    override fun onSelectedDateChanged(calendarDate: CalendarDate) {
        // Tracking runs before the update, so it sees the predictions of the selection being
        // replaced.
        lannenexTracker.trackPriceSelected(calendarDate, sharedState.value.pricePredictions?.values)
        updateState { it.changeSelectedDate(calendarDate) }
    }

    fun onDismissClicked() {
        lannenexTracker.trackClosePickerClicked()
        _actions.setValue(DismissDialogAction)
    }

    fun onResetClicked() {
        lannenexTracker.trackResetButtonClicked()
        updateState { it.reset() }
    }

    fun onFlexDateTypeChanged(flexDateType: FlexType) {
        lannenexTracker.trackFlexChipSelected(getDatesState().selectedDate.activeTypeOrNull, flexDateType)
        updateState { it.changeFlexType(flexDateType) }
    }

    fun onDoneClicked() {
        lannenexTracker.trackDoneButtonClicked()
        // Hands back the current selection as the picker's result, without checking whether a date
        // is chosen.
        _actions.setValue(SetDateResultAction(getDatesState().selectedDate))
    }

    /**
     * Besides the listed conditions, prices reload only when the selected date differs between the
     * two states or the new state asks for a forced reload.
     */
    fun shouldLoadPrices(prevState: CalendarGlobalState, newState: CalendarGlobalState): Boolean {
        val prevDates = prevState.dates
        val newDates = newState.dates

        // only reload the prices if:
        // 1. if the price predictions are enabled
        // 2. the selection mode is dual
        // 3. there's a selected date
        return searchParams.shouldShowPricePredictions &&
            !newDates.isSingleSelection &&
            newDates.isDateSelected &&
            (prevDates.selectedDate != newDates.selectedDate || newState.shouldForceReloadPrices)
    }

    fun updateState(block: (CalendarGlobalState) -> CalendarGlobalState) {
        val currentState = _sharedState.value
        val nextState = block(currentState)
        val shouldLoadPrices = shouldLoadPrices(currentState, nextState)
        // The loading flag is written into the same assignment as the new state, and only then is
        // the fetch launched, so the coroutine reads the updated selection.
        _sharedState.value = if (shouldLoadPrices) nextState.setLoading(true) else nextState
        if (shouldLoadPrices) loadPricePredictions()
    }
}
