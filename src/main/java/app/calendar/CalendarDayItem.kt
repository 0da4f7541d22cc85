/*
 * Pairs a calendar day with the display flags, optional price state, optional drawable resource
 * and accessibility text used to render one day cell.
 */
package app.calendar

import com.pelratra.android.common.calendar.legacy.CalendarItem as CalendarDay

data class CalendarDayItem(
	val item: CalendarDay,
	val isSelected: Boolean = false,
	val isActivated: Boolean = false,
    val isEnabled: Boolean = false,
    val isStrikethrough: Boolean = false,
    val priceState: PriceState? = null,
    val showAnimation: Boolean = false,
    val stateDrawable: Int? = null,
    val contentDescription: CharSequence? = null,
) : CalendarItem
