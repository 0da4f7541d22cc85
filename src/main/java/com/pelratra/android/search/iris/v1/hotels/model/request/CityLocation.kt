/*
 * Sends a city id as the query, with location type "city".
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

class CityLocation(cityId: String) : QueryLocation(cityId, "city")
