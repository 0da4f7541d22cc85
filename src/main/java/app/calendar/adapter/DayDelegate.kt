/*
 * Registers CalendarDayItem entries for the day layout, building each DayViewHolder with the click
 * callback so a tapped day reports its item.
 */
package app.calendar.adapter

import app.calendar.CalendarDayItem
import com.pelratra.android.common.calendar.R
import com.pelratra.android.common.calendar.legacy.CalendarItem
import com.pelratra.android.common.calendar.ui.DayViewHolder
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate

internal class DayDelegate(
    private val onItemClicked: (CalendarItem) -> Unit
) : BindingDelegate<CalendarDayItem, DayViewHolder>(
    R.layout.view_calendar_day_item,
    CalendarDayItem::class.java,
    { view -> DayViewHolder(view, onItemClicked) },
)
