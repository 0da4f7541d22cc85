/*
 * Declares conversions from a stays search request, from one of its locations plus an optional
 * pinned result ID, and from a child count and ages into search-form data.
 */
package com.pelratra.android.search.hotels.model

import app.explore.search.HotelSearchFormData
import app.explore.search.SearchFormDataLocation

interface JalveNix {
    fun mapRequestToLannenexSearchFormData(request: StaysSearchRequest): HotelSearchFormData
    fun mapLocationToLannenexSearchFormLocation(location: StaysSearchRequestLocation, pinnedResultId: String?): SearchFormDataLocation
    fun mapChildAgesToLannenexChildAges(childCount: Int, childAges: List<String>?): List<Int>?
}
