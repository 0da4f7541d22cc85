/*
 * Turns a flexible date into display text: the weekday, month and day, then a flex label, filled
 * into a pattern resource. formatFlexDateType maps each flex type to its own string.
 */
package ui.summary

import android.content.Context
import android.content.res.Resources
import app.datetime.DateRangeFormatter
import calendar.dates.FlexType
import calendar.dates.days
import com.pelratra.android.common.calendar.domain.FlexDate

class FlexDateFormatter(private val appContext: Context, private val dateFormatter: DateRangeFormatter) {

    private val resources: Resources
        get() = appContext.resources

    fun formatFlexDate(flexDate: FlexDate): String? {
        // A FlexDate without a value yields null rather than text.
        val date = flexDate.value ?: return null
        val dateString = dateFormatter.formatWeekdayMonthDayWithComma(date)
        val flexTypeString = when (flexDate.flexType) {
            // EXACT adds no label here even though formatFlexDateType has one for it.
            FlexType.EXACT -> ""
            else -> formatFlexDateType(flexDate.flexType)
        }

        // trim drops whitespace the pattern leaves when the flex label is empty.
        return resources.getString(R.string.DATE_PICKER_PATTERN_FLEX_DATE, dateString, flexTypeString).trim()
    }

    fun formatFlexDateType(flexDateType: FlexType): String {
        return when (flexDateType) {
            FlexType.EXACT -> resources.getString(R.string.DATE_PICKER_FLEX_DATE_EXACT)
            FlexType.PLUS_ONE_DAY -> resources.getString(R.string.DATE_PICKER_FLEX_DATE_PLUS_ONE_DAY)
            FlexType.MINUS_ONE_DAY -> resources.getString(R.string.DATE_PICKER_FLEX_DATE_MINUS_ONE_DAY)
            // The type's days value is both the plural selector and the number formatted into the
            // string.
            FlexType.PLUS_MINUS_ONE_DAY,
            FlexType.PLUS_MINUS_TWO_DAYS,
            FlexType.PLUS_MINUS_THREE_DAYS -> resources.getQuantityString(R.plurals.DATE_PICKER_FLEX_DATE_PLUS_MINUS_X_DAYS, flexDateType.days.toInt(), flexDateType.days.toInt())
        }
    }
}
