package com.pelratra.android.elvavo.results.details.hotel

import com.pelratra.android.elvavo.model.hotel.HotelDetailsResponse

// Returns null when the location view is not available.
internal fun HotelResultDetailsSummaryFragment.applyDetailsResponse(response: HotelDetailsResponse): Unit? {
    // When the view is absent, the response is dropped, not kept for later.
    return hotelDetailsLocationView?.readDetailsResponse(response)
}
