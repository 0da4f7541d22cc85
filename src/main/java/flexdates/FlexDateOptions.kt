package flexdates

import calendar.dates.FlexType
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption

/**
 * The date picker option with the same flexibility as this calendar flex type.
 */
fun FlexType.toFlexDateOption(): DatePickerFlexibleDateOption = when (this) {
    FlexType.EXACT -> DatePickerFlexibleDateOption.EXACT
    FlexType.MINUS_ONE_DAY -> DatePickerFlexibleDateOption.MINUS_ONE_DAYS
    FlexType.PLUS_ONE_DAY -> DatePickerFlexibleDateOption.PLUS_ONE_DAY
    FlexType.PLUS_MINUS_ONE_DAY -> DatePickerFlexibleDateOption.PLUS_MINUS_ONE_DAY
    FlexType.PLUS_MINUS_TWO_DAYS -> DatePickerFlexibleDateOption.PLUS_MINUS_TWO_DAYS
    FlexType.PLUS_MINUS_THREE_DAYS -> DatePickerFlexibleDateOption.PLUS_MINUS_THREE_DAYS
}

/**
 * The calendar flex type with the same flexibility as this date picker option.
 */
fun DatePickerFlexibleDateOption.toFlexType(): FlexType = when (this) {
    DatePickerFlexibleDateOption.EXACT -> FlexType.EXACT
    DatePickerFlexibleDateOption.MINUS_ONE_DAYS -> FlexType.MINUS_ONE_DAY
    DatePickerFlexibleDateOption.PLUS_ONE_DAY -> FlexType.PLUS_ONE_DAY
    DatePickerFlexibleDateOption.PLUS_MINUS_ONE_DAY -> FlexType.PLUS_MINUS_ONE_DAY
    DatePickerFlexibleDateOption.PLUS_MINUS_TWO_DAYS -> FlexType.PLUS_MINUS_TWO_DAYS
    DatePickerFlexibleDateOption.PLUS_MINUS_THREE_DAYS -> FlexType.PLUS_MINUS_THREE_DAYS
}
