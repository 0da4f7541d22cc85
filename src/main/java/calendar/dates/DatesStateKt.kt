package calendar.dates

import com.pelratra.android.common.calendar.domain.FlexDate
import com.pelratra.android.common.calendar.domain.getActiveDate
import com.pelratra.android.common.calendar.domain.getEndDate
import com.pelratra.android.common.calendar.domain.getStartDate
import com.pelratra.android.common.calendar.domain.isComplete
import com.pelratra.android.common.calendar.domain.isSingleSelection

/**
 * These properties only forward to the CalendarDate helpers and are recomputed on every read.
 */
val DatesState.isDateSelected: Boolean
    get() = selectedDate.isComplete()

val DatesState.isSingleSelection: Boolean
    get() = selectedDate.isSingleSelection()

val DatesState.activeDate: FlexDate
    get() = selectedDate.getActiveDate()

val DatesState.startDate: FlexDate
    get() = selectedDate.getStartDate()

val DatesState.endDate: FlexDate
    get() = selectedDate.getEndDate()
