/*
 * Sends a subregion id as the query, with location type "subregion".
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

class SubRegionLocation(subRegionId: String) : QueryLocation(subRegionId, "subregion")
