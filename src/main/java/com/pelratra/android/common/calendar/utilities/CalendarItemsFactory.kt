/*
 * Turns the legacy builder's list of calendar items into view items for the calendar: day cells,
 * month headers and a weekday row, and drops every other view type. getCalendarDateItems reads the
 * start and end flex ranges once per call and packs them, with the selection arguments, into a
 * CalendarContext for each day. For a day, CalendarSelection decides whether the date is in scope
 * and which selection code it has. That code maps to a SelectionState and drawable, the matching
 * prediction feeds the price state, and an accessibility description is built. The optional
 * CalendarState supplies only loading and price data; when it is null, days count as not loading
 * and get no prediction.
 */
package com.pelratra.android.common.calendar.utilities

import android.app.Application
import androidx.annotation.DrawableRes
import app.calendar.CalendarDayItem
import app.calendar.PriceState as CalendarDayPriceState
import app.calendar.CalendarItem
import app.calendar.CalendarMonthItem
import app.calendar.CalendarState
import app.calendar.CalendarWeekItem
import app.calendar.SelectionState
import calendar.dates.SelectionStep
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.calendar.R
import com.pelratra.android.common.calendar.legacy.CalendarItem as LegacyCalendarItem
import com.pelratra.android.common.calendar.legacy.CalendarItemBuilder
import com.pelratra.android.common.calendar.legacy.CalendarSelection
import com.pelratra.android.common.calendar.legacy.FlexDateRange
import com.pelratra.android.common.calendar.legacy.isFlexDate
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayDescriptionData
import com.pelratra.android.common.calendar.legacy.ui.CalendarRangeSide
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * Creates a list of [CalendarItem]s (the root type of all calendar view types) to be shown inside a calendar view.
 */
internal class CalendarItemsFactory(
    private val calendarManager: CalendarItemBuilder,
    private val calendarLogic: CalendarSelection,
    private val appConfig: AppConfig,
    private val appContext: Application,
    private val priceStateFactory: CalendarPriceStateFactory,
) {

    /**
     * takeUnless gives null when condition is true, so the elvis falls back to the
     * single-selection drawable; e.g. a range start on a same-day trip shows STATE_DAY_DEFAULT
     * instead of the start handle.
     */
    private fun drawableOrDefault(@DrawableRes drawableId: Int, condition: Boolean) = drawableId.takeUnless { condition } ?: STATE_DAY_DEFAULT

    private fun getCalendarDayItem(
        calendarItem: LegacyCalendarItem,
        calendarContext: CalendarContext,
        state: CalendarState?,
    ): CalendarDayItem {
        // An item without a date becomes a bare CalendarDayItem, with no selection, price or
        // description work.
        val date = calendarItem.date ?: return CalendarDayItem(calendarItem)

        val isEnabled: Boolean = calendarLogic.dateIsWithinScope(date, calendarContext.currentPressedHandle)
        val selectionType: Int = calendarLogic.getSelectionType(calendarItem)
        val selectionState: SelectionState = getSelectionState(calendarContext.activeType, calendarContext.isSameDayTrip, selectionType)
        val isLoading = state?.isLoading ?: false
        // A day counts as past only when it is both out of scope and before today, so a future day
        // outside the scope is disabled but not past.
        val isPast = !isEnabled && calendarItem.date?.isBefore(LocalDate.now()) ?: false

        // Shimmering needs the feature flag, an in-scope day and a loading state, so disabled days
        // never shimmer.
        val shouldShimmer: Boolean = appConfig.Feature_Flights_Calendar_Price_Shimmering() && isEnabled && isLoading
        // The first prediction with the same date wins and any later duplicates are ignored; the
        // result is null when state is null or nothing matches.
        val prediction = state?.pricePredictions?.firstOrNull { it.date == calendarItem.date }
        val priceState: CalendarDayPriceState = priceStateFactory.getPriceState(prediction, shouldShimmer, isLoading, isEnabled, selectionState)

        return CalendarDayItem(
            calendarItem,
            selectionState.isSelected,
            selectionState.isActivated,
            isEnabled,
            isPast,
            priceState,
            shouldShimmer,
            selectionState.drawable,
            getContentDescription(
                calendarItem,
                calendarLogic,
                calendarContext,
                selectionState.isSelected,
                selectionType,
            )
        )
    }

    private fun getContentDescription(
        calendarItem: LegacyCalendarItem,
        calendarLogic: CalendarSelection,
        calendarContext: CalendarContext,
        isSelected: Boolean,
        selectionType: Int,
    ): String {
        // Undated items get an empty description without reading resources.
        val date = calendarItem.date ?: return ""

        val description: String = appContext.getString(R.string.ACCESSIBILITY_DAY_OF_MONTH_AND_MONTH, date.dayOfMonth, date.month.getDisplayName(TextStyle.FULL, Locale.getDefault()))
        // 50: single selected day, 51: range start, 53: range end
        val isStartDate = selectionType == 51 || selectionType == 50
        val isEndDate = selectionType == 53
        // Flex-range membership is checked apart from the selection code, so a day in the start
        // flex window is announced as a start even when its code is not 50 or 51.
        val isStartFlexDate = date.isFlexDate(calendarContext.flexStart)
        val isEndFlexDate = date.isFlexDate(calendarContext.flexEnd)
        val isSameDay: Boolean = calendarLogic.isSameDaySelection()
        val isFlex = isStartFlexDate || isEndFlexDate
        // The start and end flags each OR the exact selection code with flex-range membership, and
        // isFlex is true if either flex check matched.
        return calendarLogic.contentDescription.generateContentDescription(
            CalendarDayDescriptionData(
                description,
                isStartDate || isStartFlexDate,
                isEndDate || isEndFlexDate,
                isFlex,
                isSelected,
                isSameDay,
            )
        )
    }

    /**
     * Maps the numeric selection code to view flags and a drawable. The range start (51) and end
     * (53) are activated only when their own step is active or the trip is same-day. Inside the
     * range (52) only the middle drawable is set, and unknown codes use SelectionState() with its
     * defaults.
     */
    private fun getSelectionState(
        activeType: SelectionStep?,
        isSameDayTrip: Boolean,
        selectionType: Int,
    ): SelectionState {
        return when (selectionType) {
            // single selected day
            50 -> SelectionState(isSelected = true, drawable = STATE_DAY_DEFAULT, isActivated = true)
            // range start
            51 -> SelectionState(
                drawable = drawableOrDefault(STATE_DAY_SELECTED_START, isSameDayTrip),
                isActivated = activeType == SelectionStep.START || isSameDayTrip
            )
            // inside the range
            52 -> SelectionState(drawable = STATE_DAY_MIDDLE_SELECTED)
            // range end
            53 -> SelectionState(
                drawable = drawableOrDefault(STATE_DAY_SELECTED_END, isSameDayTrip),
                isActivated = activeType == SelectionStep.END || isSameDayTrip
            )
            else -> SelectionState()
        }
    }

    /**
     * Builds the full item list from calendarManager.calendarItems in order; dateless month
     * headers and unknown view types are removed by mapNotNull.
     */
    fun getCalendarDateItems(
        activeType: SelectionStep?,
        currentPressedHandle: CalendarRangeSide,
        isSameDayTrip: Boolean,
        state: CalendarState?,
    ): List<CalendarItem> {
        // Fetched once per call so that all days share the same flex ranges.
        val startFlexRange = calendarLogic.getStartFlexRange()
        val endFlexRange = calendarLogic.getEndFlexRange()
        val calendarItems = calendarManager.calendarItems

        return calendarItems.mapNotNull {
            when (it.viewType) {
                // day
                13 -> {
                    val calendarContext = CalendarContext(startFlexRange, endFlexRange, isSameDayTrip, currentPressedHandle, activeType)
                    getCalendarDayItem(it, calendarContext, state)
                }
                // month header
                14 -> it.yearMonth?.let { yearMonth -> CalendarMonthItem(it.showYear, yearMonth) }
                // weekday names row
                15 -> {
                    // The weekday labels are rebuilt for each weekday row, starting at the default
                    // locale's first day of the week.
                    val weekDays = Locale.getDefault().getWeekDays(appContext)
                    CalendarWeekItem(weekDays.indices.map { index -> weekDays[index] })
                }
                else -> null
            }
        }
    }

    /**
     * Per-call selection inputs that getCalendarDayItem and getContentDescription read for every
     * day.
     */
    private data class CalendarContext(
        val flexStart: FlexDateRange,
        val flexEnd: FlexDateRange,
        val isSameDayTrip: Boolean,
        val currentPressedHandle: CalendarRangeSide,
        val activeType: SelectionStep?,
    )

    /**
     * Drawable resources chosen in getSelectionState; STATE_DAY_DEFAULT also replaces the start
     * and end handles on same-day trips.
     */
    companion object {
        private val STATE_DAY_MIDDLE_SELECTED = R.drawable.shape_square_base_default
        private val STATE_DAY_SELECTED_START = R.drawable.shape_calendar_day_handle_start_background
        private val STATE_DAY_SELECTED_END = R.drawable.shape_calendar_day_handle_end_background
        private val STATE_DAY_DEFAULT = R.drawable.shape_calendar_day_handle_single_selection
    }
}
