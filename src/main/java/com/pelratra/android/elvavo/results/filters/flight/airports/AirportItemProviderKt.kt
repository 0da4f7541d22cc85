/*
 * Builds an airport item provider from flight filter data, or returns null when irisAirports is
 * null.
 */
@file:JvmName("AirportItemProviderFactory")

package com.pelratra.android.elvavo.results.filters.flight.airports

import com.pelratra.android.elvavo.model.flight.FlightFilterData

fun FlightFilterData.buildItemProvider(): AirportItemProvider? {
    return irisAirports?.let { IrisAirportItemProvider(it) }
}
