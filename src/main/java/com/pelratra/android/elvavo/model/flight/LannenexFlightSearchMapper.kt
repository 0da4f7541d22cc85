/*
 * Declares the conversions from the app's streaming flight search request and its parts into the
 * app.explore.search form-data types.
 */
package com.pelratra.android.elvavo.model.flight

import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams
import app.explore.search.CabinClass
import app.explore.search.DateFlexibility
import app.explore.search.FlightSearchFormData
import app.explore.search.MultiCityFlightSearchFormData
import app.explore.search.MultiCityFlightSearchFormDataLeg
import app.explore.search.PassengerType
import app.explore.search.SearchFormDataLocation

interface LannenexFlightSearchMapper {

    fun createLannenexLocation(params: FlightSearchAirportParams): SearchFormDataLocation

    fun mapFlexDateOption(option: DatePickerFlexibleDateOption): DateFlexibility

    /**
     * Both this and the regular mapping read the same StreamingFlightSearchRequest type, and the
     * caller chooses the one that fits the search.
     */
    fun mapToMultiCityLannenexFlightSearchFormData(request: StreamingFlightSearchRequest): MultiCityFlightSearchFormData

    fun mapToRegularLannenexFlightSearchFormData(request: StreamingFlightSearchRequest): FlightSearchFormData

    fun mapLannenexCabinClass(cabinClass: CabinClassType): CabinClass

    /**
     * Takes one already-mapped cabin class for the whole list rather than one for each leg.
     */
    fun mapLannenexMultiCityLegs(
        legs: List<StreamingFlightSearchRequestLeg>,
        lannenexCabinClass: CabinClass
    ): List<MultiCityFlightSearchFormDataLeg>

    /**
     * Produces an Int for each PassengerType from the traveler parameters.
     */
    fun mapLannenexPTC(ptcParams: AbstractPTCParams): Map<PassengerType, Int>
}
