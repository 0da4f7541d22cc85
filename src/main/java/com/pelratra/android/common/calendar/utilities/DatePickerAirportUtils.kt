@file:JvmName("DatePickerAirportUtils")

package com.pelratra.android.common.calendar.utilities

import app.datetime.TimeFormatter
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import java.time.LocalDate

/**
 * Returns the earliest possible departure date for the given airport, using the current
 * local date and time in the timezone of the airport.
 */
val FlightSearchAirportParams?.earliestPossibleDepartureDateForDatePicker: LocalDate
    get() = this?.timeZoneId
        ?.let {
            TimeFormatter
                .getZonedDateTime(it)
                .toLocalDate()
        }
        ?: LocalDate.now()

/**
 * False for null params, a null code or a blank code.
 */
val FlightSearchAirportParams?.isAirportCodeAvailable: Boolean
    get() = this?.airportCode?.isNotBlank() == true
