/*
 * Formats the dates and times shown in the search header. A date format comes from a localized
 * pattern string in StringResources, and the result is wrapped in a localized template.
 * formatDates picks one of three layouts. A lone start date uses the day-month pattern. A range
 * whose ends fall in different months formats both ends that way inside DATE_RANGE. A same-month
 * range puts the two day numbers and one short month into a sticky-header template. Car times go
 * through formatTwelveHoursOnly before being wrapped in pickup or drop-off templates.
 */
package search.header

import app.datetime.DateRangeFormatter
import com.pelratra.android.appbase.AppResources.AppBaseStrings
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.frontdoor.FrontdoorLayoutConstants
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAccessor

/**
 * A class for formatting the dates and times displayed in the search state header
 */
class SearchDateFormatter(
    private val i18NUtils: StringResources,
    private val dateFormatter: DateRangeFormatter,
) {
    /**
     * Compares only MONTH_OF_YEAR, so a null end never counts as a different month. For example,
     * 30 Mar to 2 Apr differs, while 3 Mar to 7 Mar does not.
     */
    private fun differentMonths(start: TemporalAccessor, end: TemporalAccessor?) =
        end != null && start.get(ChronoField.MONTH_OF_YEAR) != end.get(ChronoField.MONTH_OF_YEAR)

    private fun DateTimeFormatter.format(date: TemporalAccessor?) =
        if (date != null) format(date) else ""

    /**
     * The null check runs before differentMonths, so the two range formatters always receive a
     * non-null end.
     */
    fun formatDates(start: TemporalAccessor, end: TemporalAccessor? = null): String {
        return if (end == null) {
            formatStartOnly(start)
        } else if (differentMonths(start, end)) {
            formatSameYearDifferentMonths(start, end)
        } else {
            formatSameYearSameMonthDifferentDays(start, end)
        }
    }

    private fun formatSameYearDifferentMonths(start: TemporalAccessor, end: TemporalAccessor): String {
        return i18NUtils.getString(
            AppBaseStrings.DATE_RANGE,
            *with(DateTimeFormatter.ofPattern(getDayMonthString())!!) {
                arrayOf(format(start), format(end))
            },
        )
    }

    private fun formatSameYearSameMonthDifferentDays(start: TemporalAccessor, end: TemporalAccessor): String {
        // The month is read from start alone, which is enough on this path because both ends share
        // a month.
        val shortMonth = DateTimeFormatter.ofPattern(i18NUtils.getString(AppBaseStrings.SHORT_MONTH)).format(start)
        return i18NUtils.getString(
            FrontdoorLayoutConstants.StickyHeaderKeys.STICKY_HEADER_DATE_RANGE_SAME_MONTH,
            *with(DateTimeFormatter.ofPattern(i18NUtils.getString(AppBaseStrings.SHORT_DAY_OF_MONTH))!!) {
                arrayOf(format(start), format(end))
            },
            shortMonth,
        )
    }

    private fun formatStartOnly(start: TemporalAccessor): String {
        return DateTimeFormatter.ofPattern(getDayMonthString())!!.format(start)
    }

    private fun getDayMonthString(): String {
        return i18NUtils.getString(AppBaseStrings.DAY_MONTH)
    }

    fun formatCarDropoffTime(end: LocalTime): String {
        return i18NUtils.getString(
            FrontdoorLayoutConstants.StickyHeaderKeys.STICKY_HEADER_CAR_DROP_OFF_TIME,
            dateFormatter.formatTwelveHoursOnly(end),
        )
    }

    fun formatCarPickupTime(start: LocalTime): String {
        return i18NUtils.getString(
            FrontdoorLayoutConstants.StickyHeaderKeys.STICKY_HEADER_CAR_PICK_UP_TIME,
            dateFormatter.formatTwelveHoursOnly(start),
        )
    }
}
