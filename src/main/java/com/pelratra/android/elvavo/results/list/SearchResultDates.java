/*
 * Formats the travel dates of a flight search result for display. A result with one leg shows a
 * single full-format date. Otherwise the start date comes from the first leg's first segment
 * departure and the end date from the last leg's first segment departure. These are rendered as a
 * "today through tomorrow" text, a same-month range, a same-year range or a cross-year range.
 * DateFormatStyle ties each format to string-resource patterns, which are turned into
 * DateTimeFormatter instances on each use.
 */
package com.pelratra.android.elvavo.results.list;

import android.content.Context;

import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.appbase.AppBaseResources.AppBaseStrings;
import com.pelratra.android.elvavo.model.flight.FlightLegs;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class SearchResultDates {

    /**
     * Each constant holds a flag for whether the today-through-tomorrow wording may be used, and
     * four pattern resource ids: day, month, month-day and month-day-year.
     */
    public enum DateFormatStyle {

        SHORT(
                false,
                AppBaseStrings.SHORT_DAY_OF_MONTH,
                AppBaseStrings.SHORT_MONTH,
                AppBaseStrings.MONTH_DAY,
                AppBaseStrings.MONTH_DAY_YEAR),

        FULL(true,
                AppBaseStrings.SHORT_DAY_OF_MONTH,
                StringResources.FULL_MONTH,
                StringResources.FULL_MONTH_DAY,
                StringResources.FULL_MONTH_DAY_YEAR);

        private final boolean supportsTodayTomorrow;
        private final int dayPatternId;
        private final int monthPatternId;
        private final int monthDayPatternId;
        private final int monthDayYearPatternId;

        DateFormatStyle(boolean supportsTodayTomorrow, int dayPatternId, int monthPatternId, int monthDayPatternId, int monthDayYearPatternId) {
            this.supportsTodayTomorrow = supportsTodayTomorrow;
            this.dayPatternId = dayPatternId;
            this.monthPatternId = monthPatternId;
            this.monthDayPatternId = monthDayPatternId;
            this.monthDayYearPatternId = monthDayYearPatternId;
        }

        static boolean supportsTodayTomorrow(DateFormatStyle formatStyle) {
            return formatStyle.supportsTodayTomorrow;
        }

        /**
         * A new formatter is built on each call from the localized pattern string; nothing is
         * cached.
         */
        DateTimeFormatter getDayFormatter(Context context) {
            return DateTimeFormatter.ofPattern(context.getString(dayPatternId));
        }

        DateTimeFormatter getMonthDayFormatter(Context context) {
            return DateTimeFormatter.ofPattern(context.getString(monthDayPatternId));
        }

        DateTimeFormatter getMonthDayYearFormatter(Context context) {
            return DateTimeFormatter.ofPattern(context.getString(monthDayYearPatternId));
        }

        DateTimeFormatter getMonthFormatter(Context context) {
            return DateTimeFormatter.ofPattern(context.getString(monthPatternId));
        }
    }

    private SearchResultDates() {
        // do not instantiate
    }

    /**
     * Compares only the month number, so it means "same month" only after sameYears has passed, as
     * dateRangeDisplay makes sure.
     */
    private static boolean sameMonths(LocalDate startDate, LocalDate endDate) {
        return startDate.getMonthValue() == endDate.getMonthValue();
    }

    private static boolean sameYears(LocalDate startDate, LocalDate endDate) {
        return startDate.getYear() == endDate.getYear();
    }

    /**
     * The special wording needs the style flag, a start date equal to today by the system clock,
     * and an end date exactly one day later. After that, the year is checked first and then the
     * month. A range inside one month goes to dateRangeSameMonth, one that crosses months inside a
     * year goes to dateRangeSameYear, and one that crosses a year boundary goes to dateRange.
     */
    private static String dateRangeDisplay(Context context, LocalDate startDate, LocalDate endDate) {
        if (DateFormatStyle.supportsTodayTomorrow(DateFormatStyle.SHORT) &&
                startDate.equals(LocalDate.now()) &&
                endDate.equals(startDate.plusDays(1))) {
            return context.getString(StringResources.TODAY_THROUGH_TOMORROW);
        }
        if (sameYears(startDate, endDate)) {
            if (sameMonths(startDate, endDate)) {
                return dateRangeSameMonth(context, startDate, endDate);
            }
            else {
                return dateRangeSameYear(context, startDate, endDate);
            }
        }
        else {
            return dateRange(context, startDate, endDate);
        }
    }

    /**
     * Only the end date carries the year, which keeps the two years apart when the range crosses a
     * year boundary.
     */
    private static String dateRange(Context context, LocalDate startDate, LocalDate endDate) {
        return context.getString(AppBaseStrings.DATE_RANGE,
                startDate.format(DateFormatStyle.SHORT.getMonthDayFormatter(context)),
                endDate.format(DateFormatStyle.SHORT.getMonthDayYearFormatter(context)));
    }

    /**
     * Uses the FULL month-day pattern, unlike the ranges, which all use SHORT patterns.
     */
    public static String singleDateDisplay(Context context, LocalDate startDate) {
        return startDate.format(DateFormatStyle.FULL.getMonthDayFormatter(context));
    }

    /**
     * The end date is the departure of the last leg, not its arrival. A result with exactly one
     * leg returns early with a single date.
     */
    public static String fromFlightResult(Context context, MergedFlightSearchResult result) {
        LocalDate startDate = FlightLegs.getFirstLeg(result).getFirstSegment().getDepartureDateTime().toLocalDate();
        if (result.getLegs().size() == 1) {
            return singleDateDisplay(context, startDate);
        }
        LocalDate endDate = FlightLegs.getLastLeg(result).getFirstSegment().getDepartureDateTime().toLocalDate();
        return dateRangeDisplay(context, startDate, endDate);
    }

    /**
     * The month comes once, from the start date, followed by the start day and end day, since both
     * share that month.
     */
    private static String dateRangeSameMonth(Context context, LocalDate startDate, LocalDate endDate) {
        return context.getString(AppBaseStrings.DATE_RANGE_SAME_MONTH,
                startDate.format(DateFormatStyle.SHORT.getMonthFormatter(context)),
                startDate.format(DateFormatStyle.SHORT.getDayFormatter(context)),
                endDate.format(DateFormatStyle.SHORT.getDayFormatter(context))
        );
    }

    /**
     * Neither date shows a year here, because both fall in the same year.
     */
    private static String dateRangeSameYear(Context context, LocalDate startDate, LocalDate endDate) {
        return context.getString(AppBaseStrings.DATE_RANGE,
                startDate.format(DateFormatStyle.SHORT.getMonthDayFormatter(context)),
                endDate.format(DateFormatStyle.SHORT.getMonthDayFormatter(context)));
    }
}
