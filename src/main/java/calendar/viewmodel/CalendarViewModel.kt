/*
 * CalendarViewModel keeps the calendar's CalendarState in LiveData and replaces it from a
 * CalendarGlobalState through onGlobalStateChange. It builds the visible item list by rebuilding a
 * CalendarItemBuilder only when the date bounds change. It also caches a factory tied to that
 * builder's identity. Clicks and handle drags become a new DatesState, which is emitted on
 * onNewDatesSelected; state itself is not written there. State must hold a DatesState before
 * updateCalendarItems runs, because calendarManager throws while no builder exists.
 */
package calendar.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.calendar.CalendarDayItem
import app.calendar.CalendarItem
import app.calendar.CalendarState
import app.calendar.SelectedRange
import app.calendar.lannenex.CalendarTrackerListener
import calendar.dates.DatesState
import calendar.dates.SelectionStep
import calendar.dates.endDate
import calendar.dates.startDate
import calendar.dates.isSingleSelection
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.calendar.domain.activeTypeOrNull
import com.pelratra.android.common.calendar.legacy.CalendarItem as CalendarDayCell
import com.pelratra.android.common.calendar.legacy.CalendarItemBuilder
import com.pelratra.android.common.calendar.legacy.CalendarSelection
import com.pelratra.android.common.calendar.legacy.ui.CalendarRangeSide
import com.pelratra.android.common.calendar.ui.CalendarViewContract
import com.pelratra.android.common.calendar.utilities.copyWithUpdatedDatesAndSelection
import com.pelratra.android.common.calendar.utilities.CalendarItemsFactory
import com.pelratra.android.common.calendar.utilities.CalendarSelectionDelegate
import com.pelratra.android.common.calendar.utilities.setFromGlobalState
import com.pelratra.android.core.toolkit.lifecycle.asMutable
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import java.time.LocalDate
import kotlin.math.max

class CalendarViewModel(
    app: Application,
    private val calendarLannenexTracker: CalendarTrackerListener,
) : BaseViewModel(app), CalendarViewContract {

    /**
     * Null until updateCalendarManager runs with a DatesState present; reading calendarManager
     * before then throws through checkNotNull.
     */
    private var _calendarManager: CalendarItemBuilder? = null

    override val state: LiveData<CalendarState> = MutableLiveData()

    /**
     * Cache pair: the factory is reused only while it was built for the same builder instance.
     */
    private var itemsFactoryManager: CalendarItemBuilder? = null
    private var itemsFactory: CalendarItemsFactory? = null

    /**
     * Resolved on first access and again whenever the builder changes; calendarManager is read at
     * that moment, so updateCalendarManager must already have set the builder.
     */
    private val calendarItemsFactory: CalendarItemsFactory
        get() {
            val manager = calendarManager
            val current = itemsFactory
            // Identity comparison, so a rebuilt builder with equal bounds still gets a new
            // factory.
            if (current != null && itemsFactoryManager === manager) return current
            return get<CalendarItemsFactory> { parametersOf(manager, calendarLogicDelegate) }.also {
                itemsFactory = it
                itemsFactoryManager = manager
            }
        }

    internal val selectedRange: LiveData<SelectedRange> = MutableLiveData()

    val onNewDatesSelected: LiveData<DatesState> = MutableLiveData()

    val calendarItems: LiveData<List<CalendarItem>> = MutableLiveData()

    /**
     * Receives this view model, so selection logic can read its state and calendarManager.
     */
    val calendarLogicDelegate: CalendarSelection = CalendarSelectionDelegate(this)

    /**
     * False when there is no DatesState yet; distinctUntilChanged drops repeated values emitted on
     * each state change.
     */
    val isMultipleDateSelection: LiveData<Boolean> =
        state.map { getDatesState()?.isSingleSelection == false }.distinctUntilChanged()

    private fun getDatesState(): DatesState? {
        return state.value?.datesState
    }

    /**
     * Returns -1 when the date is null or no day item carries it.
     */
    private fun getItemPosition(date: LocalDate?, currentList: List<CalendarItem>): Int {
        return date?.let {
            currentList.indexOfFirst { it is CalendarDayItem && it.item.date == date }
        } ?: -1
    }

    private fun getNewActiveType(
        startDate: LocalDate?,
        endDate: LocalDate?,
        activeHandle: CalendarRangeSide?,
    ): SelectionStep? {
        // While a handle is dragged, the current active type is kept. Otherwise a start with no
        // end, or a start equal to the end, makes END next; for example, start set and end null
        // gives END, while two different dates give START.
        return when {
            activeHandle.isDragging() -> getDatesState()
                ?.selectedDate
                ?.activeTypeOrNull

            startDate != null && endDate == null ||
                startDate != null && startDate == endDate -> SelectionStep.END

            else -> SelectionStep.START
        }
    }

    private val validCalendarManager: CalendarItemBuilder
        get() = checkNotNull(_calendarManager) { "Calendar manager was not initialized correctly" }

    override val calendarManager: CalendarItemBuilder
        get() = validCalendarManager

    /**
     * Only dates, predictions and loading are compared, so a change in shouldForceReloadPrices or
     * loadingError alone does not update state.
     */
    private fun BaseCalendarViewModel.CalendarGlobalState.hasStateChanged(): Boolean {
        return dates != state.value?.datesState ||
            pricePredictions?.values != state.value?.pricePredictions ||
            isLoading != state.value?.isLoading
    }

    private fun CalendarRangeSide?.isDragging(): Boolean {
        // Both null and NONE mean that no handle is pressed.
        return this != null && this != CalendarRangeSide.NONE
    }

    /**
     * Also true when both dates are null, since null equals null.
     */
    private fun isSameDayTrip(): Boolean = state.value?.datesState?.startDate?.value == state.value?.datesState?.endDate?.value

    /**
     * Does nothing without a DatesState. A new builder is made only when the min or max bound
     * differs, and a null builder counts as different from any non-null bound.
     */
    private fun updateCalendarManager() {
        state.value?.datesState?.also { datesState ->
            if (_calendarManager?.minSelectableDate != datesState.minDate ||
                _calendarManager?.maxSelectableDate != datesState.maxDate
            ) {
                _calendarManager = CalendarItemBuilder(
                    datesState.minDate,
                    datesState.maxDate,
                )
            }
        }
    }

    /**
     * Scrolls so the start date sits 14 items below the top. For example, a start at index 20
     * gives 6, and a missing start gives -15, which is clamped to 0; an empty list gives null.
     */
    fun getInitialScrollPosition(calendarElements: List<CalendarItem>): Int? {
        if (calendarElements.isEmpty()) return null
        val resultingDate = getDatesState()?.startDate?.value
        return max(getItemPosition(resultingDate, calendarElements) - TWO_WEEKS_OFFSET_TOP, 0)
    }

    override fun onDatesSelected(
        startDate: LocalDate?,
        endDate: LocalDate?,
        activeHandler: CalendarRangeSide?,
        activeType: SelectionStep?,
    ) {
        // Selections made before any dates state exists are ignored.
        val originalDatesState = getDatesState() ?: return

        // An explicit activeType wins over the one derived from the dates and handle.
        val newActiveType = activeType ?: getNewActiveType(startDate, endDate, activeHandler)
        val newSelectedDateState = originalDatesState.copy(
            selectedDate = originalDatesState.selectedDate.copyWithUpdatedDatesAndSelection(
                startDate = startDate,
                endDate = endDate,
                activeType = newActiveType,
            ),
        )

        // Nothing is emitted when the selection would not change.
        if (newSelectedDateState == state.value?.datesState) return

        onNewDatesSelected.asMutable().value = newSelectedDateState
    }

    /**
     * Releasing the LEFT handle makes END the next step, and any other handle makes START next.
     */
    fun onDraggingReleased(handle: CalendarRangeSide) {
        val activeType: SelectionStep
        if (handle == CalendarRangeSide.LEFT) {
            calendarLannenexTracker.trackStartHandleDragged()
            activeType = SelectionStep.END
        } else {
            calendarLannenexTracker.trackEndHandleDragged()
            activeType = SelectionStep.START
        }
        onDatesSelected(activeType = activeType)
    }

    fun onGlobalStateChange(
        globalState: BaseCalendarViewModel.CalendarGlobalState,
        allowSameTravelDates: Boolean = true,
        disableDaysOutsideMaximumScope: Boolean = false,
    ) {
        // Skips rebuilding state when the compared fields match.
        if (!globalState.hasStateChanged()) return
        state.asMutable().value = state.value
            .setFromGlobalState(
                state = globalState,
                allowSameTravelDates = allowSameTravelDates,
                disableDaysOutsideMaximumScope = disableDaysOutsideMaximumScope,
            )
    }

    fun onItemClicked(calendarItem: CalendarDayCell) {
        // Cells without a date cannot be selected and are not tracked.
        if (calendarItem.date == null) {
            return
        }
        val (startIndex, endIndex) = calendarLogicDelegate.getDateRangePositions(calendarItem)

        // A range is emitted when at least one index exists, and a missing end reuses the start.
        // For example, (12, -1) becomes (12, 12). Tracking below runs even when no range was
        // found.
        if (startIndex >= 0 || endIndex >= 0) {
            val resultingEndIndex = if (endIndex == -1) startIndex else endIndex
            selectedRange.asMutable().value = SelectedRange(startIndex, resultingEndIndex)
        }

        // Track click event
        getDatesState()?.selectedDate?.also { calendarDate ->
            calendarLannenexTracker.trackDateSelected(calendarDate)
        }
    }

    override fun onNewDaysScope(maximumDaysScope: Int) {
        // A null state stays null, so a scope set before the first global state is lost.
        state.asMutable().value = state.value?.copy(maximumDaysScope = maximumDaysScope)
    }

    fun selectRange(calendarElements: List<CalendarItem>) {
        // A date that is missing or not in the list yields -1 for its side.
        val startIndex = getItemPosition(getDatesState()?.startDate?.value, calendarElements)
        val endIndex = getItemPosition(getDatesState()?.endDate?.value, calendarElements)

        selectedRange.asMutable().value = SelectedRange(startIndex, endIndex)
    }

    fun updateCalendarItems(currentPressedHandle: CalendarRangeSide) {
        // Must run first so the factory getter reads the builder for the current bounds.
        updateCalendarManager()
        calendarItems.asMutable().value = calendarItemsFactory.getCalendarDateItems(
            activeType = getDatesState()?.selectedDate?.activeTypeOrNull,
            currentPressedHandle = currentPressedHandle,
            isSameDayTrip = isSameDayTrip(),
            state = state.value,
        )
    }

    companion object {
        /**
         * Counted in list items, not calendar days, since it is subtracted from an index into the
         * item list.
         */
        private const val TWO_WEEKS_OFFSET_TOP = 14
    }
}
