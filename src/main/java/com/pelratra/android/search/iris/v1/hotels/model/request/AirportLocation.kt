/*
 * Sends an airport code as the query, with location type "airport".
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

class AirportLocation(airportCode: String) : QueryLocation(airportCode, "airport")
