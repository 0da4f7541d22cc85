/*
 * Sends a free region id as the query, with location type "freeregion".
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

class FreeRegionLocation(freeRegionId: String) : QueryLocation(freeRegionId, "freeregion")
