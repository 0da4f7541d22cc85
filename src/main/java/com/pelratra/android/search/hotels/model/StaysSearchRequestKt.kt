/*
 * Decides whether a stays search is savable and converts a search into a PriceAlertCreationRequest
 * built from its dates, location and travelers.
 */
package com.pelratra.android.search.hotels.model

import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest
import com.pelratra.android.pricealerts.model.PriceAlertFrequency

/**
 * True only for a non-null request whose check-in is in the future and whose location type is CITY
 * or AIRPORT, or PLACE_ID when searchLocationType is CITY or AIRPORT; for example PLACE_ID with
 * REGION gives false, and so does PLACE_ID with a null searchLocationType.
 */
internal fun StaysSearchRequest?.isSearchSavableBySearch(searchLocationType: SearchLocationType?): Boolean {
    return this != null
            && dates.isCheckInInTheFuture
            && (location.locationType == LocationType.CITY
            || location.locationType == LocationType.AIRPORT
            || (location.locationType == LocationType.PLACE_ID && (searchLocationType == SearchLocationType.CITY || searchLocationType == SearchLocationType.AIRPORT)))
}

internal fun StaysSearchRequest.toPriceAlertRequest(isUserLoggedIn: Boolean,
                                                    currencyCode: String,
                                                    stars: Int? = null,
                                                    hotelId: String? = null): PriceAlertCreationRequest {
    // A location ID that is not simple is only logged. The alert is still built from
    // cityIdForBuzz, with a weekly frequency and no maximum price.
    if (location.locationID !is StaysSearchRequestLocationIDSimple) {
        AppLog.errorWithExtras(message = "Location ID mismatch") {
            addExtra("locationID", location.locationID)
        }
    }
    // isUserLoggedIn, currencyCode, hotelId and stars pass straight through, while the room and
    // guest counts come from ptc and the dates from the request's check-in and check-out.
    return PriceAlertCreationRequest(isUserLoggedIn, PriceAlertFrequency.WEEKLY, currencyCode,
            dates.checkIn, dates.checkOut,
            location.cityIdForBuzz, hotelId, ptc.roomCount, ptc.guestCount, maximumPrice = null, minimumStarRating = stars)
}
