/*
 * Exposes a selected date range whose start and end may be null, each paired with a flexible-date
 * option.
 */
package com.pelratra.android.dateselector.calendar

import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import java.time.LocalDate

interface CalendarDateRange {

    val startDate: LocalDate?

    val endDate: LocalDate?

    val flexStartOption: DatePickerFlexibleDateOption

    val flexEndOption: DatePickerFlexibleDateOption
}
