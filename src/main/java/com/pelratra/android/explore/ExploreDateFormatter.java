/*
 * Builds display text for an explore search's departure/return date pair from pattern strings
 * stored in Android resources. In exact-dates mode it defers to FlexibleDateRangeFormatter;
 * otherwise it shows months, picking patterns by whether the dates share a year, cover exactly one
 * whole month, or fall outside the current year, and joins two halves through the DATE_RANGE
 * resource. The horizontal-filter variant applies the same year rules to weekday patterns.
 */
package com.pelratra.android.explore;

import android.content.Context;

import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.appbase.AppBaseResources.AppBaseStrings;
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.search.flight.data.FlexibleDateRangeFormatter;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import com.pelratra.android.explore.ExploreOptions.DatesMode;

public class ExploreDateFormatter {


    /**
     * Outside exact-dates mode both dates must be non-null: equals on a null departureDate, or
     * getYear on a null returnDate, throws NullPointerException. The flexible-date options are
     * used only in exact-dates mode.
     */
    public static String getFormattedDateString(Context context, DatesMode datesMode, LocalDate departureDate, DatePickerFlexibleDateOption departureFlexibleDateOption, LocalDate returnDate, DatePickerFlexibleDateOption returnFlexibleDateOption) {
        if (datesMode == DatesMode.EXACT_DATES) {
            return new FlexibleDateRangeFormatter(context, departureDate, returnDate, departureFlexibleDateOption, returnFlexibleDateOption).formatDates();
        } else {
            // The same date in both slots collapses to one month-and-year string instead of a
            // range.
            if (departureDate.equals(returnDate)) {
                return DateTimeFormatter.ofPattern(context.getString(StringResources.SHORT_MONTH_YEAR)).format(departureDate);
            } else {
                int departureStringResourceId;
                int returnStringResourceId;

                // Dates in different years get the SHORT_MONTH_YEAR pattern on both halves.
                if (departureDate.getYear() != returnDate.getYear()) {
                    departureStringResourceId = StringResources.SHORT_MONTH_YEAR;
                    returnStringResourceId = StringResources.SHORT_MONTH_YEAR;
                } else if (departureDate.getMonth() == returnDate.getMonth() && departureDate.getDayOfMonth() == 1 && returnDate.getDayOfMonth() == YearMonth.from(returnDate).atEndOfMonth().getDayOfMonth()) {
                    // Reached when both dates lie in one month of one year and run from day 1 to
                    // that month's last day, such as the 1st to the 29th of February in a leap
                    // year; returnStringResourceId -1 makes the result a single string.
                    departureStringResourceId = StringResources.EXPLORE_LAST_MONTH_DATE;
                    returnStringResourceId = -1;
                } else if (LocalDate.now().getYear() != returnDate.getYear()) {
                    // Same year, but not the current year as given by LocalDate.now(), which uses
                    // the system default time zone.
                    departureStringResourceId = StringResources.EXPLORE_FIRST_MONTH_DATE;
                    returnStringResourceId = StringResources.EXPLORE_LAST_MONTH_DATE;
                } else {
                    // Same year, and that year is the current one: both halves use
                    // AppBaseStrings.SHORT_MONTH.
                    departureStringResourceId = AppBaseStrings.SHORT_MONTH;
                    returnStringResourceId = AppBaseStrings.SHORT_MONTH;
                }
                // Patterns come from resources, so DateTimeFormatter.ofPattern throws
                // IllegalArgumentException if a resource does not hold a valid pattern.
                final String departureString = DateTimeFormatter.ofPattern(context.getString(departureStringResourceId)).format(departureDate);

                if (returnStringResourceId != -1) {
                    return context.getString(AppBaseStrings.DATE_RANGE, departureString, DateTimeFormatter.ofPattern(context.getString(returnStringResourceId)).format(returnDate));
                } else {
                    return departureString;
                }
            }
        }
    }

    /**
     * Uses the same year rules as month mode but with weekday patterns and no whole-month case;
     * both dates must be non-null.
     */
    public static String getFormattedDateStringForHorizontalFilter(Context context, LocalDate departureDate, LocalDate returnDate) {
        if (departureDate.equals(returnDate)) {
            return DateTimeFormatter.ofPattern(context.getString(StringResources.WEEKDAY_MONTH_DAY)).format(departureDate);
        } else {
            int departureStringResourceId;
            int returnStringResourceId;

            if (departureDate.getYear() != returnDate.getYear()) {
                departureStringResourceId = StringResources.WEEKDAY_DAY_MONTH_YEAR;
                returnStringResourceId = StringResources.WEEKDAY_DAY_MONTH_YEAR;
            } else if (LocalDate.now().getYear() != returnDate.getYear()) {
                departureStringResourceId = StringResources.WEEKDAY_MONTH_DAY;
                returnStringResourceId = StringResources.WEEKDAY_DAY_MONTH_YEAR;
            } else {
                departureStringResourceId = StringResources.WEEKDAY_MONTH_DAY;
                returnStringResourceId = StringResources.WEEKDAY_MONTH_DAY;
            }
            return context.getString(AppBaseStrings.DATE_RANGE,
                    DateTimeFormatter.ofPattern(context.getString(departureStringResourceId)).format(departureDate),
                    DateTimeFormatter.ofPattern(context.getString(returnStringResourceId)).format(returnDate));


        }
    }
}
