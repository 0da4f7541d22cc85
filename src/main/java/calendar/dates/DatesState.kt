/*
 * Holds the selected calendar date alongside the allowed date range.
 */
package calendar.dates

import com.pelratra.android.common.calendar.domain.CalendarDate
import java.time.LocalDate

data class DatesState(
    val selectedDate: CalendarDate,
    val minDate: LocalDate,
    val maxDate: LocalDate
) {
    init {
        // Equal bounds pass; a min after the max throws IllegalArgumentException at construction.
        require(minDate <= maxDate) {
            "minDate=$minDate must be before or equal to maxDate=$maxDate"
        }
    }
}
