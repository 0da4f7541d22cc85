/*
 * Builds the price summary shown in the date picker for a flight search from the calendar's global
 * state. The title is either a predictions-unavailable message, when loading failed, or the
 * predicted price for the active date, worded by trip type and passenger count. The subtitle
 * depends on whether the selection is a single date or a range, which step of the range is being
 * picked, and whether the predictions carry a currency code. All text comes from the app context's
 * string and plural resources, and dates are formatted through the injected formatter.
 */
package com.pelratra.android.datepicker.picker.summary

import android.content.Context
import app.datetime.DateRangeFormatter
import calendar.dates.SelectionStep
import calendar.dates.activeDate
import calendar.dates.isSingleSelection
import calendar.dates.requireValue
import calendar.viewmodel.BaseCalendarViewModel
import com.pelratra.android.common.calendar.domain.CalendarDate
import com.pelratra.android.common.calendar.domain.startDate
import com.pelratra.android.datepicker.SearchParameters
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import ui.summary.DatePickerResources.PluralResources
import ui.summary.DatePickerResources.StringResources
import ui.summary.PriceSummary

/**
 * Use flight parameters to always return a price summary.
 *
 * The price summary will be initialized with the correct text depending on
 * the type of flight search: one-way vs. round trip, single passenger vs. multi-passenger.
 * All fields may not be filled depending on the current selection.
 */
class FlightSummaryProvider(
    private val searchParams: SearchParameters.Flight,
    private val appContext: Context,
    private val dateFormatter: DateRangeFormatter
) : SummaryProvider {

    /**
     * Title and subtitle are computed independently, so a summary can have a subtitle but a null
     * title when no price matches the active date.
     */
    override fun getSummary(state: BaseCalendarViewModel.CalendarGlobalState): PriceSummary =
        PriceSummary(
            title = getTitle(state),
            subtitle = getSubtitle(state)
        )

    /**
     * The currency comes from the predictions' currency code and is null when predictions or the
     * code are absent; the subtitle branch is chosen by the selection's concrete type.
     */
    private fun getSubtitle(state: BaseCalendarViewModel.CalendarGlobalState): CharSequence? {
        val currency = state.pricePredictions?.currencyCode?.value
        val selectedDate = state.dates.selectedDate
        return when(selectedDate) {
            is CalendarDate.Single -> getSingleDateSubtitle(currency)
            is CalendarDate.Range -> getRangeDateSubtitle(selectedDate, currency)
        }
    }

    /**
     * A loading error takes precedence over any price, even if stale predictions are still present
     * in the state.
     */
    private fun getTitle(state: BaseCalendarViewModel.CalendarGlobalState): CharSequence? {
        val error = state.loadingError
        if (error != null) {
            return appContext.getString(StringResources.DATE_PICKER_PRICE_SUMMARY_PREDICTIONS_UNAVAILABLE_ERROR)
        }

        // No title is shown until a date is active and a prediction exists for exactly that date;
        // for example, an active date with no matching entry yields null.
        val currentDate = state.dates.activeDate?.value ?: return null
        val predictions = state.pricePredictions?.values.orEmpty()
        val price = predictions.find { it.date == currentDate } ?: return null

        val strRes = getTitleStringResId(state)
        return appContext.getString(strRes, price.formattedPrice)
    }

    /**
     * Combines selection type and passenger count into one of four patterns, e.g. a range
     * selection with three passengers picks the round-trip multi-person title.
     */
    private fun getTitleStringResId(state: BaseCalendarViewModel.CalendarGlobalState): Int {
        val isOneWay = state.dates.isSingleSelection
        val isSingleBooker = searchParams.passengerCount == 1
        return when {
            isOneWay && isSingleBooker -> StringResources.DATE_PICKER_FLIGHTS_PATTERN_PRICE_SUMMARY_TITLE_ONE_WAY
            isOneWay -> StringResources.DATE_PICKER_FLIGHTS_PATTERN_PRICE_SUMMARY_TITLE_ONE_WAY_MULTI_PERSON
            isSingleBooker -> StringResources.DATE_PICKER_FLIGHTS_PATTERN_PRICE_SUMMARY_TITLE_ROUND_TRIP
            else -> StringResources.DATE_PICKER_FLIGHTS_PATTERN_PRICE_SUMMARY_TITLE_ROUND_TRIP_MULTI_PERSON
        }
    }

    /**
     * Only the branch with a known currency passes the currency code as a format argument.
     */
    private fun getSingleDateSubtitle(currency: String?): CharSequence {
        return if (currency == null) {
            appContext.getString(StringResources.DATE_PICKER_FLIGHTS_PRICE_SUMMARY_SUBTITLE_ONE_WAY)
        } else {
            appContext.getString(StringResources.DATE_PICKER_FLIGHTS_PATTERN_PRICE_SUMMARY_SUBTITLE_ONE_WAY_NO_CURRENCY, currency)
        }
    }

    /**
     * The branch depends on the active range step: picking the start shows the trip length as a
     * plural, and picking the end shows the formatted departure date. Any other step gives no
     * subtitle.
     */
    private fun getRangeDateSubtitle(
        range: CalendarDate.Range,
        currency: String?
    ): CharSequence? {
        return when {
            range.activeType == SelectionStep.START && currency == null ->
                appContext.resources.getQuantityString(
                    PluralResources.DATE_PICKER_FLIGHTS_PATTERN_PRICE_SUMMARY_SUBTITLE_ROUND_TRIP_START_NO_CURRENCY,
                    range.getDuration(),
                    range.getDuration()
                )
            // Here the currency is the first format argument and the day count the second, while
            // the count also selects the plural form.
            range.activeType == SelectionStep.START ->
                appContext.resources.getQuantityString(
                    PluralResources.DATE_PICKER_FLIGHTS_PATTERN_PRICE_SUMMARY_SUBTITLE_ROUND_TRIP_START,
                    range.getDuration(),
                    currency,
                    range.getDuration()
                )
            range.activeType == SelectionStep.END && currency == null ->
                appContext.getString(
                    StringResources.DATE_PICKER_FLIGHTS_PATTERN_PRICE_SUMMARY_SUBTITLE_ROUND_TRIP_END_NO_CURRENCY,
                    range.formatDepartureDate()
                )
            range.activeType == SelectionStep.END ->
                appContext.getString(
                    StringResources.DATE_PICKER_FLIGHTS_PATTERN_PRICE_SUMMARY_SUBTITLE_ROUND_TRIP_END,
                    currency,
                    range.formatDepartureDate()
                )
            else -> null
        }
    }

    /**
     * The departure date is turned into a zoned start-of-day in the device's default time zone so
     * the formatter can render month and day.
     */
    private fun CalendarDate.Range.formatDepartureDate(): String =
        dateFormatter.formatMonthDay(this.startDate.requireValue().atStartOfDay(ZoneId.systemDefault()))

    /**
     * Counts whole days from start to end, so 10th to 17th gives 7; a missing start or end gives 0
     * rather than failing.
     */
    private fun CalendarDate.Range.getDuration(): Int  {
        val startDate: LocalDate = this.start.value ?: return 0
        val endDate: LocalDate = this.end.value ?: return 0
        return ChronoUnit.DAYS.between(startDate, endDate).toInt()
    }
}
