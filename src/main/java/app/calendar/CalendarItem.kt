package app.calendar

/**
 * A row of the calendar list: a day ([CalendarDayItem]), a week ([CalendarWeekItem]) or a month
 * header ([CalendarMonthItem]).
 */
interface CalendarItem
