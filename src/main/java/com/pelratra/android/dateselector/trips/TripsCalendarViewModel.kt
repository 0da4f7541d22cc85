/*
 * Supplies a calendar selector that adds a fixed content description on top of
 * BaseCalendarSelector's behaviour. Each constructor first hands its settings to the base class
 * and then assigns the description. That is why contentDescription is declared without an
 * initializer and is set in both constructor bodies.
 */
package com.pelratra.android.dateselector.trips

import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType
import com.pelratra.android.dateselector.calendar.BaseCalendarSelector
import com.pelratra.android.dateselector.calendar.CalendarViewModelParameters
import com.pelratra.android.dateselector.calendar.net.BuzzRequest
import java.time.LocalDate

class TripsCalendarViewModel : BaseCalendarSelector {
    /**
     * TripsDateSelectorViewModel uses this constructor, passing a ready-made parameters object and
     * the day type from its own parameters.
     */
    constructor(parameters: CalendarViewModelParameters, contentDescription: CalendarDayType): super(parameters) {
        this.contentDescription = contentDescription
    }

    /**
     * Passes all calendar settings straight through to the base class, using its named
     * isA11YCalendarColorsEnabled argument, and then records the content description.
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
        contentDescription: CalendarDayType,
        isA11YCalendarColorsEnabled: Boolean
    ) : super(startDate, minStartDate, endDate, maxEndDate, buzzRequest, buzzShown, isColorCodedCalendarEnabled, showColorCodedLegend, maximumDaysScope, disableDaysOutsideMaximumScope, singleDateSelection, allowSameTravelDates, isA11YCalendarColorsEnabled = isA11YCalendarColorsEnabled) {
        this.contentDescription = contentDescription
    }

    /**
     * Overrides a base-class member; as a val it is assigned exactly once, in whichever
     * constructor runs.
     */
    override val contentDescription: CalendarDayType
}
