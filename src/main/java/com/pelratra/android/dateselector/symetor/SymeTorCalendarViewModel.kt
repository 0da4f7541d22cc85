/*
 * A ground transfer calendar selector whose only addition to BaseCalendarSelector is the
 * GROUND_TRANSFER day type. The first constructor takes a parameters object and an options
 * selector that defaults to null. The second forwards the full argument list to the base class.
 */
package com.pelratra.android.dateselector.symetor

import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType
import com.pelratra.android.dateselector.calendar.BaseCalendarSelector
import com.pelratra.android.dateselector.calendar.CalendarOptionsSelector
import com.pelratra.android.dateselector.calendar.CalendarViewModelParameters
import com.pelratra.android.dateselector.calendar.net.BuzzRequest
import java.time.LocalDate

class SymeTorCalendarViewModel : BaseCalendarSelector {

    override val contentDescription: CalendarDayType
        get() = CalendarDayType.GROUND_TRANSFER

    /**
     * The options selector is optional here. SymeTorDateSelector always passes a
     * CalendarTimeSelectorViewModel and later casts to it.
     */
    constructor(
        parameters: CalendarViewModelParameters,
        calendarOptionsSelector: CalendarOptionsSelector? = null
    ) : super(parameters, calendarOptionsSelector)

    /**
     * The arguments are forwarded by position in the base constructor's order. Several adjacent
     * Booleans share a type, so reordering them here without matching the base would compile and
     * still swap their meanings.
     */
    constructor(
        startDate: LocalDate,
        minStartDate: LocalDate,
        endDate: LocalDate?,
        maxEndDate: LocalDate,
        buzzRequest: BuzzRequest?,
        buzzShown: Boolean,
        isColorCodedCalendarEnabled: Boolean?,
        showColorCodedLegend: Boolean,
        maximumDaysScope: Int,
        disableDaysOutsideMaximumScope: Boolean,
        singleDateSelection: Boolean,
        allowSameTravelDates: Boolean,
        calendarOptionsSelector: CalendarOptionsSelector?,
        isA11YCalendarColorsEnabled: Boolean
    ) : super(
        startDate,
        minStartDate,
        endDate,
        maxEndDate,
        buzzRequest,
        buzzShown,
        isColorCodedCalendarEnabled,
        showColorCodedLegend,
        maximumDaysScope,
        disableDaysOutsideMaximumScope,
        singleDateSelection,
        allowSameTravelDates,
        calendarOptionsSelector,
        isA11YCalendarColorsEnabled
    )
}
