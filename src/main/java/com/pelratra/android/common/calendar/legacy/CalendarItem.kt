package com.pelratra.android.common.calendar.legacy

import androidx.annotation.IntDef
import com.pelratra.android.common.calendar.legacy.model.CalendarColor
import java.time.LocalDate
import java.time.YearMonth

/**
 * Datatype needed to populate the list on which calendar is based. It consists of
 * 3 different items, calendardays, calendarmonths and calendarweeks.
 */
data class CalendarItem(
    val yearMonth: YearMonth? = null, // year and month, set for month items
    val showYear: Boolean = false, // option to show or hide year
    val date: LocalDate? = null, // date to be shown
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null,
    val isWeekItem: Boolean = false, // to check if item is week-item
    val isEmptyDate: Boolean = false, // to check if item is an empty slot
    val isA11YColorsEnabled: Boolean = false, // to check if accessibility colors are enabled
    @EdgePosition val edgePosition: Int = EDGE_ITEM_NONE
) {

    /**
     * RUNTIME retention keeps the annotation readable by reflection; IntDef limits the int to the
     * listed constants.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(ITEM_TYPE_DAY, ITEM_TYPE_MONTH, ITEM_TYPE_WEEK)
    annotation class ViewType

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(EDGE_ITEM_LEFT, EDGE_ITEM_RIGHT, EDGE_ITEM_BOTH, EDGE_ITEM_NONE)
    annotation class EdgePosition

    /**
     * isMarked and color sit outside the constructor, so the data class equals, hashCode and copy
     * ignore them.
     */
    var isMarked: Boolean = false

    /**
     * Color of the date-item.
     */
    var color: CalendarColor? = null
    /**
     * Fixed at construction from yearMonth and isWeekItem; isEmptyDate never changes it.
     */
    val viewType: Int

    companion object {
        /**
         * View type ids 13 to 15 and edge ids 20 to 23 never overlap, so an id's group shows from
         * its value.
         */
        const val ITEM_TYPE_DAY = 13
        const val ITEM_TYPE_MONTH = 14
        const val ITEM_TYPE_WEEK = 15
        const val EDGE_ITEM_LEFT = 20
        const val EDGE_ITEM_RIGHT = 21
        const val EDGE_ITEM_BOTH = 22
        const val EDGE_ITEM_NONE = 23
    }
    init {
        // a set yearMonth always makes a month item, otherwise week or day
        viewType = if (yearMonth != null) {
            ITEM_TYPE_MONTH
        } else {
            // isWeekItem decides only when yearMonth is null.
            if (isWeekItem) ITEM_TYPE_WEEK else ITEM_TYPE_DAY
        }
    }
}
