/*
 * Calendar selector for package searches that adds nothing to BaseCalendarSelector except setting
 * contentDescription to CalendarDayType.FLIGHTS; both constructors forward their arguments
 * unchanged to the matching base constructor.
 */
package com.pelratra.android.dateselector.packages

import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType
import com.pelratra.android.dateselector.calendar.BaseCalendarSelector
import com.pelratra.android.dateselector.calendar.CalendarOptionsSelector
import com.pelratra.android.dateselector.calendar.CalendarViewModelParameters
import com.pelratra.android.dateselector.calendar.net.BuzzRequest
import java.time.LocalDate

class PackagesCalendarViewModel : BaseCalendarSelector {
    /**
     * PackagesDateSelectorFragment.createFragmentViewModel uses this form and passes a
     * PackageOptionsItem as the options selector, which its later cast relies on.
     */
    constructor(parameters: CalendarViewModelParameters, calendarOptionsSelector: CalendarOptionsSelector) : super(
        parameters,
        calendarOptionsSelector
    )

    /**
     * Takes every calendar setting explicitly and passes them to the base in the same order;
     * endDate, buzzRequest, isColorCodedCalendarEnabled and calendarOptionsSelector may be null
     * here.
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
        isA11YCalendarColorsEnabled: Boolean,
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

    /**
     * The only member this class overrides.
     */
    override val contentDescription = CalendarDayType.FLIGHTS
}
