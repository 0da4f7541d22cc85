package com.pelratra.android.elvavo.filterchangedetection

import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.elvavo.model.flight.FlightFilterData

/**
 * Provides an interface for a component that needs to handle search filter updates
 */
interface FilterUpdateListener {

    /**
     * @param searchId      the unique ID for the flight search
     * @param filterData    the filter settings currently active on the flight search
     * @param request       the user's existing flight search request
     */
    fun onFlightsFilterUpdateReceived(
        searchId: String,
        filterData: FlightFilterData,
        request: StreamingFlightSearchRequest?,
    )

    /**
     * @param searchId      the unique ID for the stays search
     * @param filterData    the filter settings currently active on the stays search
     * @param request       the user's existing stays search request
     */
    fun onStaysFilterUpdateReceived(
        searchId: String,
        filterData: HotelFilterData,
        request: StaysSearchRequest?,
    )

    /**
     * @param searchId      the unique ID for the car search
     * @param filterData    the filter settings currently active on the car search
     * @param request       the user's existing car search request
     */
    fun onCarsFilterUpdateReceived(
        searchId: String,
        filterData: CarFilterData,
        request: StreamingCarSearchRequest?,
    )
}
