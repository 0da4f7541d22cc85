/*
 * Sends a region id as the query, with location type "region".
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

class RegionLocation(regionId: String) : QueryLocation(regionId, "region")
