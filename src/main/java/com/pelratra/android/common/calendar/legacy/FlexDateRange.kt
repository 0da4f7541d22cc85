/*
 * Holds an optional start and end date plus the flag that gates every flex-date check.
 */
package com.pelratra.android.common.calendar.legacy

import java.time.LocalDate

data class FlexDateRange(
    val isEnabled: Boolean = false,
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null,
)
