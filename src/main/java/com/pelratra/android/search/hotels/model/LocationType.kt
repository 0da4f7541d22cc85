/*
 * Lists the kinds of location a stays search request can point at.
 */
package com.pelratra.android.search.hotels.model

enum class LocationType {
	PLACE_ID,

	CITY,
	AIRPORT,
	LANDMARK,
	NEIGHBORHOOD,
	STAY,

	REGION,
	FREE_REGION,
	SUB_REGION,
	COUNTRY,
	ADDRESS,
	COORDINATES
}
