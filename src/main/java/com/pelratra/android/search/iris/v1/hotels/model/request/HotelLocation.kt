/*
 * Sends a hotel id as the query, with location type "hotel".
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

class HotelLocation(hotelId: String) : QueryLocation(hotelId, "hotel")
