package app.explore.search

import java.time.LocalDate

/**
 * A range of months, given by its first and last dates.
 */
data class MonthRangeFormData(
    val from: LocalDate?,
    val to: LocalDate?,
) : DateRange2
