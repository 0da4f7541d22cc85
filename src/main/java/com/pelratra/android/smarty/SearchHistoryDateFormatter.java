package com.pelratra.android.smarty;

import android.content.Context;

import com.pelratra.android.MainResources.StringResources;
import com.pelratra.android.appbase.AppResources.AppBaseStrings;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Provides methods for formatting search history dates and date ranges.
 */
public class SearchHistoryDateFormatter {

    /**
     * The year is left out only for dates in the current calendar year, taken from the device
     * clock at call time. A date in any other year keeps its year.
     */
    private static int getPatternResource(LocalDate date) {
        if (date.getYear() == LocalDate.now().getYear()) {
            return StringResources.WEEKDAY_MONTH_DAY;
        } else {
            return StringResources.WEEKDAY_MONTH_DAY_YEAR;
        }
    }

    /**
     * Formats a single date.
     *
     * @param context   the formatting context
     * @param startDate the date to format
     * @return a string with the date
     */
    public static String toSearchHistoryDateString(Context context, LocalDate startDate) {
        if (startDate == null) {
            throw new NullPointerException("startDate must not be null");
        }

        // The pattern comes from a string resource, so it follows the device locale.
        // DateTimeFormatter.ofPattern throws IllegalArgumentException on an invalid pattern.
        return startDate.format(DateTimeFormatter.ofPattern(context.getString(getPatternResource(startDate))));
    }

    /**
     * Formats a date range.
     *
     * @param context   the formatting context
     * @param startDate the starting date for the range
     * @param endDate   the end date for the range
     * @return a string with the date range
     */
    public static String toSearchHistoryDateString(Context context, LocalDate startDate, LocalDate endDate) {
        if (startDate == null) {
            throw new NullPointerException("startDate must not be null");
        }
        if (endDate == null) {
            throw new NullPointerException("endDate must not be null");
        }

        // Each end picks its own pattern. In a range that crosses into the next year, only the end
        // date shows its year.
        final String startDateString = startDate.format(DateTimeFormatter.ofPattern(context.getString(getPatternResource(startDate))));
        final String endDateString = endDate.format(DateTimeFormatter.ofPattern(context.getString(getPatternResource(endDate))));

        return context.getString(AppBaseStrings.DATE_RANGE, startDateString, endDateString);
    }
}
