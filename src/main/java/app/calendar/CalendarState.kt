/*
 * Groups the selected dates, price predictions and range rules that configure the calendar;
 * middle-range flex display and loading default to off.
 */
package app.calendar

import calendar.dates.DatesState

data class CalendarState(
	val datesState: DatesState,
	val pricePredictions: List<PricePrediction>,
	val maximumDaysScope: Int,
	val allowSameTravelDates: Boolean,
	val disableDaysOutsideMaximumScope: Boolean,
	val showMiddleRangeAsFlex: Boolean = false,
	val isLoading: Boolean = false,
)
