/*
 * Exposes selection facts of a DatesState by forwarding each one to the same-named extension on
 * its selectedDate, so callers need not reach into the CalendarDate.
 */
package calendar.dates

import com.pelratra.android.common.calendar.domain.FlexDate
import com.pelratra.android.common.calendar.domain.activeDate
import com.pelratra.android.common.calendar.domain.endDate
import com.pelratra.android.common.calendar.domain.startDate
import com.pelratra.android.common.calendar.domain.isComplete
import com.pelratra.android.common.calendar.domain.isSingleSelection

val DatesState.isDateSelected: Boolean
    get() = selectedDate.isComplete

val DatesState.isSingleSelection: Boolean
    get() = selectedDate.isSingleSelection

/**
 * Nullable, unlike startDate and endDate, so callers must handle a missing active date.
 */
val DatesState.activeDate: FlexDate?
    get() = selectedDate.activeDate

val DatesState.startDate: FlexDate
    get() = selectedDate.startDate

val DatesState.endDate: FlexDate
    get() = selectedDate.endDate
