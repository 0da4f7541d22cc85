/*
 * Sends a neighborhood id as the query, with location type "neighborhood".
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

class NeighborhoodLocation(neighborhoodId: String) : QueryLocation(neighborhoodId, "neighborhood")
