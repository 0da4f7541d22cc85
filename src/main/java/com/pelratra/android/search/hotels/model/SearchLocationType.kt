/*
 * Search location kinds, flagged true only for COUNTRY and REGION.
 */
package com.pelratra.android.search.hotels.model

enum class SearchLocationType constructor(val isRegionOrCountry: Boolean) {
	AIRPORT(false),
	CITY(false),
	COUNTRY(true),
	NEIGHBORHOOD(false),
	LANDMARK(false),
	REGION(true)
}
