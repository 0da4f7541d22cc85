/*
 * Holds the weekday labels for a calendar header row; each label may be null.
 */
package app.calendar

data class CalendarWeekItem(val dayLabels: List<CharSequence?>) : CalendarItem
