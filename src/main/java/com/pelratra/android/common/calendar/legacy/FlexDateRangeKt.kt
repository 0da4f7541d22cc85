/*
 * Extension checks that place a date against a FlexDateRange, each returning false when the range
 * is disabled. isFlexDate includes both ends. isLeftFlexDate includes the start but excludes the
 * end. isRightFlexDate excludes the start but includes the end.
 */
package com.pelratra.android.common.calendar.legacy

import java.time.LocalDate

fun LocalDate.isFlexDate(range: FlexDateRange) =
    range.isEnabled && (isEqual(range.startDate) || isEqual(range.endDate) || this.isAfter(range.startDate) && this.isBefore(range.endDate))

fun LocalDate.isLeftFlexDate(range: FlexDateRange) =
    range.isEnabled && !isBefore(range.startDate) && this.isBefore(range.endDate)

fun LocalDate.isRightFlexDate(range: FlexDateRange) =
    range.isEnabled && !isAfter(range.endDate) && this.isAfter(range.startDate)
