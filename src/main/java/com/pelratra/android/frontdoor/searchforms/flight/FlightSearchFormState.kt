package com.pelratra.android.frontdoor.searchforms.flight

import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import java.time.LocalDate

/**
 * Container for Flight Search Form values.
 */
data class FlightSearchFormState(
    val origin: FlightSearchAirportParams? = null,
    val destination: FlightSearchAirportParams? = null,
    val departureDate: LocalDate? = null,
    val departureFlex: DatePickerFlexibleDateOption? = null,
    val returnDate: LocalDate? = null,
    val returnFlex: DatePickerFlexibleDateOption? = null,
    val ptcParams: AbstractPTCParams? = null,
    val cabinClass: CabinClassType? = null,
    val multicityParams: List<MulticityFlightParams> = emptyList(),
)
