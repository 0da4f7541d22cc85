/*
 * Fetches airport details for an airport code in a suspending call, possibly null.
 */
package com.pelratra.android.search.cars.linking

import com.pelratra.android.searchlocation.AirportDetails

interface AirportDetailsRepository {
    suspend fun getAirportDetails(airportCode: String): AirportDetails?
}
