/*
 * Maps each calendar flex type to the offset whose tracking name is sent in flex-date tracking
 * payloads.
 */
package app.calendar.tracking2

import calendar.dates.FlexType

/** Query the [FlexDateOffset] related to the [FlexType]. */
fun FlexType.toFlexDateLannenexComponent(): FlexDateOffset =
    when (this) {
        // This `when` has no else branch, so a new FlexType entry will not compile until it is
        // mapped here.
        FlexType.EXACT -> FlexDateOffset.EXACT
        FlexType.MINUS_ONE_DAY -> FlexDateOffset.MINUS_ONE_DAY
        FlexType.PLUS_ONE_DAY -> FlexDateOffset.PLUS_ONE_DAY
        FlexType.PLUS_MINUS_ONE_DAY -> FlexDateOffset.PLUS_MINUS_ONE_DAY
        FlexType.PLUS_MINUS_TWO_DAYS -> FlexDateOffset.PLUS_MINUS_TWO_DAYS
        FlexType.PLUS_MINUS_THREE_DAYS -> FlexDateOffset.PLUS_MINUS_THREE_DAYS
    }
