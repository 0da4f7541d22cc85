/*
 * Registers CalendarWeekItem entries for the week layout, creating a WeekViewHolder from each
 * inflated view.
 */
package app.calendar.adapter

import app.calendar.CalendarWeekItem
import com.pelratra.android.common.calendar.R
import com.pelratra.android.common.calendar.ui.WeekViewHolder
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate

internal class WeekDelegate : BindingDelegate<CalendarWeekItem, WeekViewHolder>(
    R.layout.view_calendar_week_item,
    CalendarWeekItem::class.java,
    ::WeekViewHolder,
)
