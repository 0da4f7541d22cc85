/*
 * Writes the item's day labels into the week header's existing child views, one label per child,
 * in order.
 */
package com.pelratra.android.common.calendar.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calendar.binding.CalendarWeekItemBinding
import app.calendar.CalendarWeekItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable

/**
 * Holds and binds views for week header.
 */
internal class WeekViewHolder(view: View) : RecyclerView.ViewHolder(view), Bindable<CalendarWeekItem> {

    private val binding = CalendarWeekItemBinding.bind(itemView)

    override fun bindTo(calendarWeekItem: CalendarWeekItem) {
        binding.weekDaysContainer.run {
            // A label count that differs from the child count throws IllegalStateException; for
            // example, 6 labels for 7 children fails here.
            check(calendarWeekItem.dayLabels.size == this.childCount) {
                "Some weekdays are missing"
            }
            // Every child is cast to TextView. After the size check, getOrNull always finds a
            // label.
            repeat((0 until childCount).count()) {
                (getChildAt(it) as TextView).text = calendarWeekItem.dayLabels.getOrNull(it)
            }
        }
    }
}
