/*
 * Formats a start date and an optional end date as one display string. Pattern strings come from
 * app resources through the context, so the layout and language follow the resources. formatDates
 * picks a pattern by checking, in order, whether the end is missing, the years differ or the
 * months differ. Each formatted endpoint goes through the public decorateStartText and
 * decorateEndText hooks, so a subclass can wrap either side. formatDatesAndTimes instead formats
 * each endpoint through CarDateFormatter.
 */
package com.pelratra.android.appbase;

import android.content.Context;

import iris.CarDateFormatter;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;

import static java.time.temporal.ChronoField.DAY_OF_MONTH;
import static java.time.temporal.ChronoField.HOUR_OF_DAY;
import static java.time.temporal.ChronoField.MINUTE_OF_HOUR;
import static java.time.temporal.ChronoField.MONTH_OF_YEAR;

public class DateRangeFormatter {

    /**
     * Protected so that subclasses overriding the decorate hooks can reach resources.
     */
    protected final Context context;
    private final TemporalAccessor start;
    private final TemporalAccessor end;
    private final boolean useFullMonthName;
    private final boolean handleDifferentYears;

    /**
     * Defaults to short month names and turns the year check on.
     */
    public DateRangeFormatter(Context context, TemporalAccessor start, TemporalAccessor end) {
        this(context, start, end, false, true);
    }

    public DateRangeFormatter(Context context, TemporalAccessor start, TemporalAccessor end,
                              boolean useFullMonthName, boolean handleDifferentYears) {
        // Only start is required. A null end selects the start-only output in both format methods.
        if (start == null) {
            throw new NullPointerException("start must not be null");
        }

        this.context = context;
        this.start = start;
        this.end = end;
        this.useFullMonthName = useFullMonthName;
        this.handleDifferentYears = handleDifferentYears;
    }

    /**
     * Copies only year, month and day. It throws if the accessor lacks any of those fields, for
     * example a bare LocalTime.
     */
    private static LocalDate buildLocalDate(TemporalAccessor localDate) {
        return LocalDate.of(
                localDate.get(ChronoField.YEAR),
                localDate.get(MONTH_OF_YEAR),
                localDate.get(DAY_OF_MONTH));
    }

    /**
     * Keeps hour and minute and drops seconds, so 09:15:40 becomes 09:15.
     */
    private static LocalTime buildLocalTime(TemporalAccessor localTime) {
        return LocalTime.of(
                localTime.get(HOUR_OF_DAY),
                localTime.get(MINUTE_OF_HOUR));
    }

    /**
     * Compares month numbers only. March 2023 to March 2024 counts as the same month here, so with
     * the year check off that range goes to the same-month pattern.
     */
    private boolean differentMonths() {
        return start.get(MONTH_OF_YEAR) != end.get(MONTH_OF_YEAR);
    }

    private boolean differentYears() {
        return start.get(ChronoField.YEAR) != end.get(ChronoField.YEAR);
    }

    private String formatStartOnly() {
        DateTimeFormatter startFormatter = DateTimeFormatter.ofPattern(context.getString(useFullMonthName ?
                AppBaseResources.AppBaseStrings.FULL_MONTH_DAY :
                AppBaseResources.AppBaseStrings.MONTH_DAY));
        return decorateStartText(startFormatter, start);
    }

    public String decorateEndText(DateTimeFormatter formatter, TemporalAccessor temporalAccessor) {
        return formatter.format(temporalAccessor);
    }

    public String decorateStartText(DateTimeFormatter formatter, TemporalAccessor temporalAccessor) {
        return formatter.format(temporalAccessor);
    }

    /**
     * Branch order matters. Take start 30 Dec 2023 and end 2 Jan 2024: with handleDifferentYears
     * true it gets the pattern with years. With it false, differentMonths is true, so it gets
     * month-and-day only, with no years.
     */
    public String formatDates() {
        if (end == null) {
            return formatStartOnly();
        } else if (handleDifferentYears && differentYears()) {
            return formatDifferentYears();
        } else if (differentMonths()) {
            return formatSameYearDifferentMonths();
        } else {
            return formatSameYearSameMonthDifferentDays();
        }
    }

    /**
     * Ignores useFullMonthName and handleDifferentYears. Each endpoint needs hour and minute
     * fields as well as a date.
     */
    public String formatDatesAndTimes() {
        if (end == null) {
            return CarDateFormatter.formatDateTimeCars(context, buildLocalDate(start), buildLocalTime(start));
        } else {
            return context.getString(AppBaseResources.AppBaseStrings.DATE_RANGE, CarDateFormatter.formatDateTimeCars(context, buildLocalDate(start), buildLocalTime(start)),
                    CarDateFormatter.formatDateTimeCars(context, buildLocalDate(end), buildLocalTime(end)));
        }
    }

    public String formatDifferentYears() {
        int formatterId = useFullMonthName ? AppBaseResources.AppBaseStrings.FULL_MONTH_DAY_YEAR : AppBaseResources.AppBaseStrings.MONTH_DAY_YEAR;
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(context.getString(formatterId));
        return context.getString(
                AppBaseResources.AppBaseStrings.DATE_RANGE,
                decorateStartText(formatter, start),
                decorateEndText(formatter, end));
    }

    public String formatSameYearDifferentMonths() {
        int formatterId = useFullMonthName ? AppBaseResources.AppBaseStrings.FULL_MONTH_DAY : AppBaseResources.AppBaseStrings.MONTH_DAY;
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(context.getString(formatterId));
        return context.getString(
                AppBaseResources.AppBaseStrings.DATE_RANGE,
                decorateStartText(formatter, start),
                decorateEndText(formatter, end));
    }

    /**
     * The month text comes from start alone and bypasses decorateStartText. Only the two day
     * numbers go through the hooks.
     */
    public String formatSameYearSameMonthDifferentDays() {
        int formatterId = useFullMonthName ? AppBaseResources.AppBaseStrings.FULL_MONTH : AppBaseResources.AppBaseStrings.SHORT_MONTH;
        DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern(context.getString(formatterId));
        // Both ends use the same day-of-month pattern, so a range such as 3 to 7 differs only in
        // those numbers.
        DateTimeFormatter dayFormatter = DateTimeFormatter.ofPattern(context.getString(AppBaseResources.AppBaseStrings.SHORT_DAY_OF_MONTH));
        String monthText = monthFormatter.format(start);
        return context.getString(
                AppBaseResources.AppBaseStrings.DATE_RANGE_SAME_MONTH,
                monthText,
                decorateStartText(dayFormatter, start),
                decorateEndText(dayFormatter, end));
    }
}
