/*
 * Adapts the calendar state held by a CalendarViewContract to the legacy CalendarSelection
 * interface, so the older calendar UI can ask how each day is drawn and can report taps and handle
 * drags. State reads go through the calendarState and datesState getters, which fetch the holder's
 * current state on each access, so no selection is cached here. Flex windows come from each
 * FlexDate's bounds, clamped to today and to the maximum date, and they feed both the range
 * queries and the per-day selection codes. Changes go back through onDatesSelected on the holder,
 * which is given the new start or end date and sometimes the active handle side.
 */
package com.pelratra.android.common.calendar.utilities

import app.calendar.CalendarState
import calendar.dates.DatesState
import calendar.dates.FlexType
import calendar.dates.SelectionStep
import calendar.dates.endDate
import calendar.dates.isSingleSelection
import calendar.dates.requireLeftBound
import calendar.dates.requireRightBound
import calendar.dates.requireValue
import calendar.dates.startDate
import com.pelratra.android.common.calendar.domain.CalendarDate
import com.pelratra.android.common.calendar.domain.FlexDate
import com.pelratra.android.common.calendar.domain.endDate
import com.pelratra.android.common.calendar.domain.activeTypeOrNull
import com.pelratra.android.common.calendar.domain.isSingleSelection
import com.pelratra.android.common.calendar.domain.startDate
import com.pelratra.android.common.calendar.legacy.CalendarItem
import com.pelratra.android.common.calendar.legacy.CalendarSelection
import com.pelratra.android.common.calendar.legacy.FlexDateRange
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType
import com.pelratra.android.common.calendar.legacy.ui.CalendarRangeSide
import com.pelratra.android.common.calendar.ui.CalendarViewContract
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class CalendarSelectionDelegate(
    private val calendarStateHolder: CalendarViewContract,
) : CalendarSelection {

    /**
     * Computed on every access rather than stored, so each call sees the holder's latest value;
     * null while the holder has no state, which most methods treat as nothing selected.
     */
    private val calendarState: CalendarState? get() = calendarStateHolder.state.value
    private val datesState: DatesState? get() = calendarState?.datesState

    override val contentDescription: CalendarDayType
        get() = CalendarDayType.FLIGHTS

    override fun isFlexRange(): Boolean {
        return calendarState?.showMiddleRangeAsFlex == true
    }

    /**
     * Gives the first day of a date's flex window: the exact date for EXACT, otherwise its left
     * bound moved up to today when it lies in the past, so a left bound three days ago yields
     * today. Returns null when the date or its value is null.
     */
    private fun getStartFlexDate(calendarDate: FlexDate?): LocalDate? {
        var flexStartDate: LocalDate? = null
        calendarDate?.value?.let {
            when (calendarDate.flexType) {
                FlexType.EXACT -> {
                    flexStartDate = calendarDate.value
                }
                else -> {
                    flexStartDate = calendarDate.requireLeftBound()
                    val today = LocalDate.now()
                    if (flexStartDate.isBefore(today)) {
                        flexStartDate = today
                    }
                }
            }
        }
        return flexStartDate
    }

    /**
     * Gives the last day of a date's flex window: the exact date for EXACT, otherwise its right
     * bound cut back to the calendar's maxDate when it lies beyond it. Returns null when the date
     * or its value is null.
     */
    private fun getEndFlexDate(calendarDate: FlexDate?): LocalDate? {
        var flexEndDate: LocalDate? = null
        val maxDate = calendarState?.datesState?.maxDate
        calendarDate?.value?.let {
            when (calendarDate.flexType) {
                FlexType.EXACT -> {
                    flexEndDate = calendarDate.value
                }
                else -> {
                    flexEndDate = calendarDate.requireRightBound()
                    if (flexEndDate.isAfter(maxDate)) {
                        flexEndDate = maxDate
                    }
                }
            }
        }
        return flexEndDate
    }

    override fun getStartFlexRange(): FlexDateRange {
        val currentSelection = datesState?.selectedDate
        val startDate = currentSelection?.startDate?.value
        var endDate = currentSelection?.endDate?.value

        // when the middle range is flex and the dates are one day apart, both bounds move inward by a day
        if (calendarState?.showMiddleRangeAsFlex == true &&
            endDate != null &&
            endDate.isEqual(startDate!!.plusDays(1))
        ) {
            // Traced with a start on the 10th and an end on the 11th: the result runs from the
            // 11th to the 10th, so its start comes after its end.
            val start = startDate.plusDays(1)
            val end = endDate.minusDays(1)
            return FlexDateRange(true, start, end)
        }

        // calculate the bounds
        val startFlexDate = getStartFlexDate(currentSelection?.startDate)
        // Both bounds come from the start date's flex, so this is the right edge of the start's
        // own window, not of the end date.
        val endFlexDate = getEndFlexDate(currentSelection?.startDate)

        // ensure we don't extend past other segments or the same day; with no end date yet the
        // start's own right bound ends the range
        if (endFlexDate != null && (endDate == null || endFlexDate.isBefore(endDate))) {
            // For example, with the start's window reaching the 12th, an end on the 11th is kept,
            // while an end on the 14th is cut to the 12th.
            endDate = endFlexDate
        }

        // Only the start's window decides whether a range exists; a null start flex, meaning no
        // start value, gives an empty non-flex range.
        if (startFlexDate != null) {
            var isFlex = true
            // An exact start with no later end collapses to one day that is not reported as flex:
            // an EXACT start on the 10th with no end gives endDate 10 and isFlex false.
            if (startDate == startFlexDate && endDate == startDate) {
                isFlex = false
            }
            return FlexDateRange(isFlex, startFlexDate, endDate)
        }
        return FlexDateRange(false)
    }

    /**
     * Builds the window around the end date, using the end's flex right bound as the range's end
     * and its left bound, clamped to today, to pull the start forward.
     */
    override fun getEndFlexRange(): FlexDateRange {
        val currentSelection = datesState?.selectedDate
        var startDate = currentSelection?.startDate?.value
        val endDate = currentSelection?.endDate?.value

        val calendarDateFlexEndRange = getEndFlexDate(currentSelection?.endDate)

        // In single-selection mode the range runs from the start date to the end's flex right
        // bound, and is empty when that bound is missing or falls on the start date itself.
        if (currentSelection != null && currentSelection.isSingleSelection) {
            if (calendarDateFlexEndRange != null) {
                val flexEndDate = if (!calendarDateFlexEndRange.isEqual(startDate)) {
                    calendarDateFlexEndRange
                } else {
                    null
                }
                flexEndDate?.let {
                    return FlexDateRange(true, startDate, it)
                }
            }
            return FlexDateRange(false)
        }

        val startFlexDate = currentSelection?.endDate?.let {
            getStartFlexDate(it)
        }
        // ensure we don't start before other segments or the same day
        if (startFlexDate != null && startFlexDate.isAfter(startDate)) {
            // The start only moves forward: with a start on the 5th and an end on the 10th flexed
            // by two days either way, the start becomes the 8th and the range runs from the 8th to
            // the 12th.
            startDate = startFlexDate
        }
        endDate?.let {
            var isFlex = true
            // When both of the end's clamped flex bounds equal the end value, as with an EXACT
            // end, the range is not flex; && binds tighter than ||, so the single-selection test
            // stands on its own.
            if (it == calendarDateFlexEndRange && startFlexDate == it || currentSelection?.isSingleSelection == true) {
                isFlex = false
            }
            // The returned end is the end's flex right bound, not endDate itself.
            return FlexDateRange(isFlex, startDate, calendarDateFlexEndRange)
        }
        return FlexDateRange(false)
    }

    /**
     * Requires same-day travel to be allowed and the start and end values to be equal; with no
     * dates state the answer is false.
     */
    override fun isSameDaySelection(): Boolean {
        val currentDates = datesState ?: return false
        return calendarState?.allowSameTravelDates == true && currentDates.startDate.value == currentDates.endDate.value
    }

    /**
     * Returns an integer code telling how one calendar day is drawn; the meaning of each code is
     * noted at its branch.
     */
    override fun getSelectionType(calendarItem: CalendarItem): Int {
        // 54: not selected
        val date = calendarItem.date ?: return 54

        val currentSelection = datesState?.selectedDate
        val isMiddle = calendarItem.isMiddleSelection(
            currentSelection,
            calendarState?.showMiddleRangeAsFlex,
        )
        val startDate = currentSelection?.startDate?.value
        // The middle test runs first, so a day reported as middle gets 52 even when it also
        // matches the start or end date.
        return if (isMiddle) {
            // middle of the range
            52
        } else if (date == startDate) {
            if (isSingleDateSelection()) {
                // single selected date
                50
            } else {
                // start of the range
                51
            }
        } else if (date == currentSelection?.endDate?.value) {
            // end of the range
            53
        } else {
            // Days that are neither start, end nor middle can still be marked when they fall
            // inside the start's or the end's flex window.
            if (isFlexSelection(calendarItem)) {
                // inside a flex range
                55
            } else {
                54
            }
        }
    }

    /**
     * Combines the CalendarItem checks against the start's flex window and against the end's flex
     * window; a day in either one counts.
     */
    private fun isFlexSelection(calendarItem: CalendarItem): Boolean {
        val currentSelection = datesState?.selectedDate
        val startDate = currentSelection?.startDate
        val endDate = currentSelection?.endDate
        val startFlex = calendarItem.isFlexStartSelection(
            getStartFlexDate(startDate),
            startDate?.value,
        )
        val endFlex = calendarItem.isFlexEndSelection(
            getEndFlexDate(endDate),
            endDate?.value,
        )
        return startFlex || endFlex
    }

    private fun isSingleDateSelection(): Boolean {
        val currentSelection = datesState?.selectedDate ?: return false
        // The start date counts as a single date in single-selection mode, when there is no end
        // yet, or when start equals end and same-day travel is allowed; that last test compares
        // the whole entries, not only their values.
        return currentSelection.isSingleSelection ||
            currentSelection.endDate.value == null ||
            (
                currentSelection.startDate == currentSelection.endDate &&
                    calendarState?.allowSameTravelDates == true
                )
    }

    /**
     * Checks a handle drag between two item positions and, when it is valid, stores the dragged
     * date as the new start or end; any other handle side is accepted without a change.
     */
    override fun verifySelectionRange(
        fromPosition: Int,
        toPosition: Int,
        currentPressedHandle: CalendarRangeSide,
    ): Boolean {
        // The minimum gap in positions between the two ends: 0 when start and end may be the same
        // day, 1 otherwise.
        val notAllowsSameTravelDatesOffset = if (calendarState?.allowSameTravelDates == true) 0 else 1
        return when (currentPressedHandle) {
            CalendarRangeSide.RIGHT -> rightPressHandle(fromPosition, toPosition, notAllowsSameTravelDatesOffset)
            CalendarRangeSide.LEFT -> leftPressHandle(fromPosition, toPosition, notAllowsSameTravelDatesOffset)
            else -> true
        }
    }

    /**
     * Tells whether a date may be chosen: true only if it lies between a lower and an upper bound,
     * both inclusive, which start out as the dates state's min and max date.
     */
    override fun dateIsWithinScope(dateTime: LocalDate, currentPressedHandle: CalendarRangeSide?): Boolean {
        val currentState = calendarState ?: return false
        val currentDates = currentState.datesState ?: return false

        var minBound = currentDates.minDate
        val maxBound = currentDates.maxDate
        // a scope of 0 is replaced by the full range between min and max date
        if (currentState.maximumDaysScope == 0) {
            // Reports the whole span between min and max date as the new scope, so a max date 59
            // days after the min date reports 59.
            val daysScope = ChronoUnit.DAYS.between(currentDates.minDate, currentDates.maxDate).toInt()
            calendarStateHolder.onNewDaysScope(daysScope)
        }

        // When days outside the scope are disabled, the window depends on the pressed handle; with
        // no handle, or without that flag, it runs from the min date to the max date.
        val rightScope: LocalDate = if (currentState.disableDaysOutsideMaximumScope) {
            if (currentPressedHandle == CalendarRangeSide.LEFT) {
                // The left handle's window ends at the current end value, held in startDate here,
                // and reaches back by the scope, capped at the days available since minDate: an
                // end 19 days after minDate with a scope of 7 allows the 7 days before the end
                // through the end itself.
                val startDate = currentDates.endDate.requireValue()
                val daysScope = ChronoUnit.DAYS.between(currentDates.minDate, startDate).toInt()
                val maxDays = currentState.maximumDaysScope.coerceAtMost(daysScope)
                minBound = startDate.minusDays(maxDays.toLong())

                startDate
            } else if (currentPressedHandle == CalendarRangeSide.RIGHT) {
                // The right handle's window starts at the current start value, held in endDate
                // here, and reaches forward by the scope, capped at the days left before maxDate.
                val endDate = currentDates.startDate.requireValue()
                val daysScope = ChronoUnit.DAYS.between(currentDates.startDate.value, maxBound).toInt()
                val maxDays = daysScope.coerceAtMost(currentState.maximumDaysScope)
                minBound = endDate
                endDate.plusDays(maxDays.toLong())
            } else {
                maxBound
            }
        } else {
            maxBound
        }
        val adjustedMax = if (rightScope.isAfter(maxBound)) maxBound else rightScope
        // Widening each bound by one day lets the strict isBefore and isAfter checks include both
        // bounds.
        val max = adjustedMax.plusDays(1)
        val min = minBound.minusDays(1)
        return dateTime.isBefore(max) && dateTime.isAfter(min)
    }

    /**
     * The dragged item is at fromPosition and the other end at toPosition; the drag is accepted
     * when the dragged position is at least the offset before toPosition, toPosition is not past
     * the end date's position, and the dragged date is on or after the lowest allowed start.
     */
    private fun leftPressHandle(fromPosition: Int, toPosition: Int, notAllowsSameTravelDatesOffset: Int): Boolean {
        val currentState = calendarState ?: return false
        val currentDates = currentState.datesState ?: return false
        val state = calendarStateHolder.calendarManager
        val calendarManagerCalendarItems = state.calendarItems
        val position = state.calendarItems.getOrNull(fromPosition)
        val date = position?.date
        // The lowest allowed start comes from the calendar manager for the current end date,
        // falling back to minSelectableDate when the manager gives null or there is no end.
        val relativeMinDate = currentDates.endDate.value?.let {
            val relativeMaxDate = state.getMinimumDate(it, calendarState!!.disableDaysOutsideMaximumScope)
            if (relativeMaxDate != null) {
                relativeMaxDate
            } else {
                state.minSelectableDate
            }
        } ?: state.minSelectableDate
        // Without an end outside single-selection mode, the current start is first stored as the
        // end, with the left handle active.
        if (currentDates.endDate.value == null && !currentDates.isSingleSelection) {
            calendarStateHolder.onDatesSelected(
                endDate = currentDates.startDate.value,
                activeHandler = CalendarRangeSide.LEFT,
            )
        }

        // With same-day travel off, a drag from position 20 with toPosition 20 fails, since 20 is
        // not at most 19.
        if (fromPosition <= toPosition - notAllowsSameTravelDatesOffset &&
            toPosition <= getItemPosition(currentDates.endDate.value, calendarManagerCalendarItems) &&
            isValidDate(date, relativeMinDate)
        ) {
            calendarStateHolder.onDatesSelected(
                startDate = date,
                activeHandler = CalendarRangeSide.LEFT,
            )
            return true
        }
        return false
    }

    /**
     * Mirror of the left handle: the dragged item is at toPosition, fromPosition must be at or
     * after the start date's position, and the dragged date must not be after the highest end the
     * manager allows from the start.
     */
    private fun rightPressHandle(fromPosition: Int, toPosition: Int, notAllowsSameTravelDatesOffset: Int): Boolean {
        val currentState = calendarState ?: return false
        val currentDates = currentState.datesState ?: return false
        val state = calendarStateHolder.calendarManager
        val calendarManagerCalendarItems = state.calendarItems
        val position = state.calendarItems.getOrNull(toPosition)
        val date = position?.date
        // With no start value the maximum stays null, and isValidDate then rejects the drag.
        val relativeMaxDate = currentDates.startDate.value?.let {
            state.getMaximumDate(
                it,
                calendarState!!.disableDaysOutsideMaximumScope,
            )
        }

        if (toPosition >= fromPosition + notAllowsSameTravelDatesOffset &&
            fromPosition >= getItemPosition(currentDates.startDate.value, calendarManagerCalendarItems) &&
            isValidDate(date, possibleMaxDate = relativeMaxDate)
        ) {
            calendarStateHolder.onDatesSelected(
                endDate = date,
                activeHandler = CalendarRangeSide.RIGHT,
            )
            return true
        }
        return false
    }

    /**
     * Handles a tap on a day: updates the selection through the holder and returns the item
     * positions of the resulting start and end, with -1 for a missing date or one not found in the
     * list.
     */
    override fun getDateRangePositions(calendarItem: CalendarItem): Pair<Int, Int> {
        val date = calendarItem.date ?: return Pair(-1, -1)
        val currentSelection = datesState?.selectedDate
        val actionType = currentSelection?.activeTypeOrNull
        val startDate = currentSelection?.startDate?.value
        val endDate = currentSelection?.endDate?.value
        val items = calendarStateHolder.calendarManager.calendarItems
        // While picking the start with an end already set, or picking the end with a start set,
        // the tap adjusts that side; otherwise it may restart the selection.
        if (actionType == SelectionStep.START && endDate != null) {
            return getPositionsForStartDateSelection(date, endDate, items)
        } else if (actionType == SelectionStep.END && startDate != null) {
            return getPositionsForEndDateSelection(date, startDate, endDate, items)
        } else if (shouldSetBothDates(startDate, endDate, date, currentSelection)) {
            return getPositionsForBothDates(date, items)
        } else {
            // Reached with a start set, no end or an end equal to the start, and a tap not before
            // the start; the tap becomes the end unless it repeats the start while same-day travel
            // is off, in which case nothing changes.
            if (calendarState?.allowSameTravelDates == true || !date.isEqual(startDate)) {
                calendarStateHolder.onDatesSelected(endDate = date)
                return Pair(getItemPosition(startDate, items), getItemPosition(date, items))
            } else {
                return Pair(-1, -1)
            }
        }
    }

    /**
     * A tap before the end becomes the new start; a tap on or after the end sets both start and
     * end to the tapped day.
     */
    private fun getPositionsForStartDateSelection(
        date: LocalDate,
        endDate: LocalDate,
        items: List<CalendarItem>,
    ): Pair<Int, Int> {
        return if (date.isBefore(endDate)) {
            calendarStateHolder.onDatesSelected(startDate = date)
            Pair(getItemPosition(date, items), getItemPosition(endDate, items))
        } else {
            // the date is not before the end date, so the range collapses to this single date
            calendarStateHolder.onDatesSelected(startDate = date, endDate = date)
            Pair(getItemPosition(date, items), getItemPosition(date, items))
        }
    }

    /**
     * A tap before the start becomes the new start and the old end keeps its position; a later tap
     * becomes the end; a tap on the start sets both to that day.
     */
    private fun getPositionsForEndDateSelection(
        date: LocalDate,
        startDate: LocalDate,
        endDate: LocalDate?,
        items: List<CalendarItem>,
    ): Pair<Int, Int> {
        return when {
            date.isBefore(startDate) -> {
                calendarStateHolder.onDatesSelected(startDate = date)
                Pair(getItemPosition(date, items), getItemPosition(endDate, items))
            }
            date.isAfter(startDate) -> {
                calendarStateHolder.onDatesSelected(endDate = date)
                Pair(getItemPosition(startDate, items), getItemPosition(date, items))
            }
            else -> {
                calendarStateHolder.onDatesSelected(startDate = date, endDate = date)
                Pair(getItemPosition(date, items), getItemPosition(date, items))
            }
        }
    }

    /**
     * Starts a new selection at the tapped day: a one-day range when same-day travel is allowed,
     * otherwise a start with no end, whose position comes back as -1.
     */
    private fun getPositionsForBothDates(
        date: LocalDate,
        items: List<CalendarItem>,
    ): Pair<Int, Int> {
        val startDate: LocalDate
        val endDate: LocalDate?
        val currentState = calendarState
        if (currentState?.allowSameTravelDates == true) {
            startDate = date
            endDate = date
        } else {
            startDate = date
            endDate = null
        }
        calendarStateHolder.onDatesSelected(startDate = startDate, endDate = endDate)
        return Pair(getItemPosition(startDate, items), getItemPosition(endDate, items))
    }

    /**
     * Decides whether a tap restarts the selection: nothing selected yet, a finished range of two
     * different days, a tap before the start, or single-selection mode.
     */
    private fun shouldSetBothDates(
        startDate: LocalDate?,
        endDate: LocalDate?,
        date: LocalDate,
        currentSelection: CalendarDate?,
    ): Boolean {
        // The first two checks cover every case with a null start, so isBefore is only reached
        // when a start date exists.
        return (startDate == null && endDate == null) ||
            (endDate != null && startDate != endDate) ||
            date.isBefore(startDate) ||
            currentSelection?.isSingleSelection == true
    }

    /**
     * A minimum, when given, takes precedence and the date must not be before it; otherwise a
     * maximum is required and the date must not be after it. A null date is never valid.
     */
    private fun isValidDate(possibleDate: LocalDate?, possibleMinDate: LocalDate? = null, possibleMaxDate: LocalDate? = null): Boolean {
        return if (possibleMinDate != null) {
            possibleDate != null && !possibleDate.isBefore(possibleMinDate)
        } else {
            possibleMaxDate != null && possibleDate != null && !possibleDate.isAfter(possibleMaxDate)
        }
    }

    /**
     * Linear scan returning the index of the first item with the same date, or -1 for a null date
     * or one not in the list.
     */
    private fun getItemPosition(item: LocalDate?, calendarItems: List<CalendarItem>): Int {
        calendarItems.forEachIndexed { position, calendarItem ->
            if (item != null && calendarItem.date?.isEqual(item) == true) {
                return position
            }
        }
        return -1
    }
}
