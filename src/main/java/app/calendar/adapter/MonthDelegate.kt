/*
 * Registers CalendarMonthItem entries for the month layout, creating a MonthViewHolder from each
 * inflated view.
 */
package app.calendar.adapter

import app.calendar.CalendarMonthItem
import com.pelratra.android.common.calendar.R
import com.pelratra.android.common.calendar.ui.MonthViewHolder
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate

internal class MonthDelegate : BindingDelegate<CalendarMonthItem, MonthViewHolder>(
    R.layout.view_calendar_month_item,
    CalendarMonthItem::class.java,
    ::MonthViewHolder
)
