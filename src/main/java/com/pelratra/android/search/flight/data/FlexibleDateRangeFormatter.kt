package com.pelratra.android.search.flight.data

import android.content.Context
import com.pelratra.android.appbase.DateRangeFormatter
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

/**
 * A date range whose start and end each carry the flexible-date option picked for them; a flexible
 * date is shown through the option's results-header string.
 */
class FlexibleDateRangeFormatter @JvmOverloads constructor(
    context: Context,
    start: TemporalAccessor,
    end: TemporalAccessor?,
    private val startFlex: DatePickerFlexibleDateOption?,
    private val endFlex: DatePickerFlexibleDateOption?,
    useFullMonthName: Boolean = false,
    handleDifferentYears: Boolean = true,
) : DateRangeFormatter(context, start, end, useFullMonthName, handleDifferentYears) {

    override fun decorateStartText(formatter: DateTimeFormatter, temporalAccessor: TemporalAccessor): String =
        decorate(formatter.format(temporalAccessor), startFlex)

    override fun decorateEndText(formatter: DateTimeFormatter, temporalAccessor: TemporalAccessor): String =
        decorate(formatter.format(temporalAccessor), endFlex)

    private fun decorate(text: String, flex: DatePickerFlexibleDateOption?): String =
        if (flex != null && flex.isFlexible) context.getString(flex.dateStringId, text) else text
}
