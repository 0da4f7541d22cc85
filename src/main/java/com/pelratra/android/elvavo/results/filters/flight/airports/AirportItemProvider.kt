/*
 * Declares the airport filter item lists a filter screen reads: origins, destinations, layovers,
 * and origins with destinations combined.
 */
package com.pelratra.android.elvavo.results.filters.flight.airports

interface AirportItemProvider {
    val originItems: List<AirportsAdapter.FilterItem>
    val destinationItems: List<AirportsAdapter.FilterItem>
    val layoverItems: List<AirportsAdapter.FilterItem>
    val combinedOriginDestinationItems: List<AirportsAdapter.FilterItem>
}
