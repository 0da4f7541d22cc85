/*
 * Contract for calendar selection modes. Implementations decide which days are in scope, how a day
 * item is marked, and whether a handle range between two positions is valid. They also supply the
 * flexible-range details for each end.
 */
package com.pelratra.android.common.calendar.legacy

import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType
import com.pelratra.android.common.calendar.legacy.ui.CalendarRangeSide
import java.time.LocalDate

/**
 *  Calendar selection interface to be implemented by different calendar types.
 */
interface CalendarSelection {
    /**
     * currentPressedHandle defaults to null, so callers can check scope without naming a pressed
     * handle.
     */
    fun dateIsWithinScope(
        dateTime: LocalDate,
        currentPressedHandle: CalendarRangeSide? = null
    ): Boolean

    val contentDescription: CalendarDayType

    fun getDateRangePositions(calendarItem: CalendarItem): Pair<Int, Int>

    fun getEndFlexRange(): FlexDateRange

    @CalendarMarker
    fun getSelectionType(calendarItem: CalendarItem): Int

    fun getStartFlexRange(): FlexDateRange

    fun isFlexRange(): Boolean

    fun isSameDaySelection(): Boolean

    fun verifySelectionRange(fromPosition: Int, toPosition: Int, currentPressedHandle: CalendarRangeSide): Boolean

    /**
     * Selection codes 50 to 55 don't overlap CalendarItem's view-type and edge constants, which
     * run from 13 to 23.
     */
    companion object {
        const val MIDDLE_SELECTION = 52
        const val NO_SELECTION = 54
        const val SINGLE_SELECTION = 50
        const val START_SELECTION = 51
        const val END_SELECTION = 53
        const val FLEX_SELECTION = 55
    }
}
