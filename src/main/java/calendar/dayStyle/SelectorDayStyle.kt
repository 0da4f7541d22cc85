/*
 * DayStyle defaulting to the non-legacy calendar selector drawable and text color selector.
 * Callers may pass other resources.
 */
package calendar.dayStyle

import com.pelratra.android.common.calendar.legacy.CalendarResources

class SelectorDayStyle(
    override val dayBackgroundColorRes: Int = CalendarResources.Drawable2.calendar_selector_circle_date_accessible,
    override val dayTextColorRes: Int = CalendarResources.Colors.color_selector_calendar_date_text
) : DayStyle
