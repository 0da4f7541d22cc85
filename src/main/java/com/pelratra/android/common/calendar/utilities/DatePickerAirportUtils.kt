package com.pelratra.android.common.calendar.utilities

import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import java.time.LocalDate
import java.time.ZoneId

object DatePickerAirportUtils {

    /**
     * Today at the origin airport: in the origin's time zone when it has one, otherwise in the
     * device's.
     */
    @JvmStatic
    fun getEarliestPossibleDepartureDateForDatePicker(origin: FlightSearchAirportParams?): LocalDate {
        val zone = origin?.timeZoneId?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()
        return LocalDate.now(zone)
    }

    /**
     * True when the airport params carry an airport code.
     */
    @JvmStatic
    fun isAirportCodeAvailable(airport: FlightSearchAirportParams?): Boolean = !airport?.airportCode.isNullOrEmpty()
}
