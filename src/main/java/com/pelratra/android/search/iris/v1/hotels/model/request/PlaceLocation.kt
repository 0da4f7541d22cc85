/*
 * Sends a place id as the query, with location type "place".
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

class PlaceLocation(placeId: String) : QueryLocation(placeId, "place")
