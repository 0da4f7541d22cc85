package app.explore.search

import java.time.LocalDate

/**
 * Exact first and last dates, each with its flexibility.
 */
data class ExactDatesFormData(
    val from: LocalDate?,
    val to: LocalDate?,
    val fromFlexOption: DateFlexibility,
    val toFlexOption: DateFlexibility,
) : DateRange2
