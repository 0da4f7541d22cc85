/*
 * Formats a date range whose ends can each carry a flexibility option. Each end's text is first
 * produced by the parent's decorate method. It is then passed through decorate together with that
 * end's option.
 */
package com.pelratra.android.search.flight.data;

import android.content.Context;

import com.pelratra.android.appbase.DateRangeFormatter;
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;

import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;

/**
 * A date range whose start and end dates carry their flexible-date option: a flexible date is
 * shown through the option's results-header string (EXACT or no option shows the date alone).
 */
public class FlexibleDateRangeFormatter extends DateRangeFormatter {

    /**
     * Either option may be null, which decorate treats the same as a non-flexible option.
     */
    private final DatePickerFlexibleDateOption startFlex;
    private final DatePickerFlexibleDateOption endFlex;

    public FlexibleDateRangeFormatter(Context context, TemporalAccessor start, TemporalAccessor end,
                                      DatePickerFlexibleDateOption startFlex, DatePickerFlexibleDateOption endFlex) {
        super(context, start, end);
        this.startFlex = startFlex;
        this.endFlex = endFlex;
    }

    public FlexibleDateRangeFormatter(Context context, TemporalAccessor start, TemporalAccessor end,
                                      DatePickerFlexibleDateOption startFlex, DatePickerFlexibleDateOption endFlex,
                                      boolean useFullMonthName, boolean handleDifferentYears) {
        super(context, start, end, useFullMonthName, handleDifferentYears);
        this.startFlex = startFlex;
        this.endFlex = endFlex;
    }

    @Override
    public String decorateStartText(DateTimeFormatter formatter, TemporalAccessor temporalAccessor) {
        return decorate(startFlex, super.decorateStartText(formatter, temporalAccessor));
    }

    @Override
    public String decorateEndText(DateTimeFormatter formatter, TemporalAccessor temporalAccessor) {
        return decorate(endFlex, super.decorateEndText(formatter, temporalAccessor));
    }

    /**
     * A flexible option supplies a string resource that receives the already formatted date as its
     * argument; context is the field inherited from DateRangeFormatter.
     */
    private String decorate(DatePickerFlexibleDateOption flex, String date) {
        if (flex == null || !flex.isFlexible()) {
            return date;
        }
        return context.getString(flex.getDateStringId(), date);
    }
}
