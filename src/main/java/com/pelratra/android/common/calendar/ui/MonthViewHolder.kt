/*
 * Binds a month header row by writing the formatted month and year texts from the item, formatted
 * with the item view's context.
 */
package com.pelratra.android.common.calendar.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.calendar.binding.CalendarMonthItemBinding
import app.calendar.CalendarMonthItem
import com.pelratra.android.common.calendar.utilities.getMonthFormatted
import com.pelratra.android.common.calendar.utilities.getYearFormatted
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable

/**
 * Holds and binds view for a month header.
 */
internal class MonthViewHolder(view: View) : RecyclerView.ViewHolder(view), Bindable<CalendarMonthItem> {

    private val binding: CalendarMonthItemBinding = CalendarMonthItemBinding.bind(itemView)

    override fun bindTo(calendarItem: CalendarMonthItem) {
        // The month text is built from yearMonth, while the year is formatted from the item
        // itself.
        binding.month.text = calendarItem.yearMonth.getMonthFormatted(itemView.context)
        binding.year.text = calendarItem.getYearFormatted(itemView.context)
    }
}
