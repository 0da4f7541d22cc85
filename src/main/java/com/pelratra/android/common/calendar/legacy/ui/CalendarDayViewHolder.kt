/*
 * Binds one calendar day to a CalendarDayView: date text, click handling, enabled state, selection
 * styling, visibility and the spoken description. update is the single entry point and runs its
 * steps in a fixed order. The content description step reads view.isSelected, which the selection
 * step may have just set. Selection and range state come from the CalendarSelection passed in, and
 * the colour setting comes from AppPreferences through Koin.
 */
package com.pelratra.android.common.calendar.legacy.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.common.calendar.legacy.CalendarItem
import com.pelratra.android.common.calendar.legacy.CalendarResources.CalendarStrings
import com.pelratra.android.common.calendar.legacy.CalendarSelection
import com.pelratra.android.common.calendar.legacy.isFlexDate
import com.pelratra.android.common.calendar.legacy.ui.adapter.CalendarAdapter
import com.pelratra.android.common.calendar.legacy.ui.view.CalendarDayView
import app.preferences.AppPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * [RecyclerView.ViewHolder] implementation for managing a [CalendarDayView].
 */
internal class CalendarDayViewHolder(
    view: View,
    private val itemClickListener: CalendarAdapter.DayClickListener,
) : RecyclerView.ViewHolder(view), KoinComponent {

    private val applicationSettings by inject<AppPreferences>()
    /**
     * The item view must be a CalendarDayView, or this cast throws when the holder is built.
     */
    private val dayView = itemView as CalendarDayView

    /**
     * [LocalDate] that's currently bound to this ViewHolder.
     */
    var date: LocalDate? = null

    /**
     * Updates this ViewHolder to hold the given [calendarItem] and configure the [CalendarDayView] along with [calendarLogic].
     */
    fun update(calendarItem: CalendarItem, calendarLogic: CalendarSelection) {
        date = calendarItem.date

        // The click listener is told which item it stands for before it is attached to the view in
        // updateView.
        itemClickListener.calendarItem = calendarItem

        updateView(dayView, date, calendarLogic)
        // Must run before updateContentDescription, which reads view.isSelected as set here; code
        // 50 sets it to true and code 54 sets it to false.
        updateSelection(dayView, calendarItem, calendarLogic)
        updateContentDescription(dayView, calendarItem, calendarLogic)

        // INVISIBLE, unlike GONE, keeps the empty cell's space in the grid.
        dayView.visibility = if (calendarItem.isEmptyDate) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        dayView.isShowingMarkedDay = calendarItem.isMarked
    }

    /**
     * Updates the state of the given [view] for the given [date] and [calendarLogic].
     */
    private fun updateView(view: CalendarDayView, date: LocalDate?, calendarLogic: CalendarSelection) {
        if (date != null) {
            view.setDate(date)
            view.setOnClickListener(itemClickListener)
        } else {
            view.text = null
            view.setOnClickListener(null)
            view.contentDescription = null
        }
        // A day can be tapped only when it has a date and the selection logic puts that date
        // within scope.
        view.isEnabled = date != null && calendarLogic.dateIsWithinScope(date)
    }

    /**
     * Updates [view] to represent the given [calendarItem] and [calendarLogic].
     */
    private fun updateSelection(view: CalendarDayView, calendarItem: CalendarItem, calendarLogic: CalendarSelection) {
        // Selection type codes as returned by the calendar logic
        when (calendarLogic.getSelectionType(calendarItem)) {
            // Codes not listed here leave the view's selection state as it was.
            50 -> view.isSelected = true
            51 -> view.setStartSelection(true)
            52 -> view.setMiddleSelection(true)
            53 -> view.setEndSelection(true)
            54 -> {
                view.isSelected = false
                view.isActivated = false
                // Code 54 applies the item colour only when the colour calendar setting is on.
                // Code 55 also requires the item's accessibility colours flag.
                if (applicationSettings.isColorCalendarEnabled) {
                    view.setColor(calendarItem.color)
                }
            }
            55 -> {
                view.isActivated = true
                if (applicationSettings.isColorCalendarEnabled && calendarItem.isA11YColorsEnabled) {
                    view.setColor(calendarItem.color)
                }
            }

        }
    }

    /**
     * Updates the content description of [view] for the given [calendarItem] and [calendarLogic].
     */
    private fun updateContentDescription(view: CalendarDayView, calendarItem: CalendarItem, calendarLogic: CalendarSelection) {
        val localDate = calendarItem.date
        view.contentDescription = if (localDate != null) {
            val flexStart = calendarLogic.getStartFlexRange()
            val flexEnd = calendarLogic.getEndFlexRange()

            // The month is passed as its full name in the default locale, so 5 March passes 5 and "March".
            val dateLabel = view.context.getString(
                CalendarStrings.ACCESSIBILITY_DAY_OF_MONTH_AND_MONTH,
                localDate.dayOfMonth,
                localDate.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
            )
            val selectionType = calendarLogic.getSelectionType(calendarItem)
            // Codes 50 and 51 both count as a departure, while only 53 counts as a return.
            val isDeparture = selectionType == 50 || selectionType == 51
            val isReturn = selectionType == 53
            val isFlexStart = localDate.isFlexDate(flexStart)
            val isFlexEnd = localDate.isFlexDate(flexEnd)

            val isSameDay = calendarLogic.isSameDaySelection()

            val isFlexDate = isFlexStart || isFlexEnd
            val calendarDayDescriptionData = CalendarDayDescriptionData(
                dateLabel = dateLabel,
                isDeparture = isDeparture || isFlexStart,
                isReturn = isReturn || isFlexEnd,
                isDotted = isFlexDate,
                isSelected = view.isSelected,
                isSameDayTravel =  isSameDay
            )

            // The selection's contentDescription turns these flags into mode-specific text, or
            // returns dateLabel unchanged when no case matches.
            calendarLogic.contentDescription.generateContentDescription(calendarDayDescriptionData)
        } else {
            null
        }
    }
}
