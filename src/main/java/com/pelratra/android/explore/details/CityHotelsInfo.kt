/*
 * Holds one city's hotel-search inputs and turns them into stays search requests for
 * cross-selling. toFindMoreRequest searches by city id with a city location type, while
 * toHotelsRequest searches by airport code with an airport location type. Both requests use the
 * same check-in and checkout dates and the same fixed traveller data with CHILD_AGES from
 * ExploreDetailsHotelsViewModel, and both keep cityId as cityIdForBuzz.
 */
package com.pelratra.android.explore.details

import com.pelratra.android.frontdoor.UIStaysSearchRequest
import com.pelratra.android.search.hotels.model.HotelsDatesData
import com.pelratra.android.search.hotels.model.HotelsPTCData
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.SearchSourceType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import java.time.LocalDate

data class CityHotelsInfo(val airportCode: String, val displayName: String, val cityId: String, val checkInDate: LocalDate, val checkoutDate: LocalDate) {

    /**
     * The display name fills both displayName and searchFormPrimary, and the location is
     * identified by cityId rather than the airport code.
     */
    internal fun toFindMoreRequest(): StaysSearchRequest {
        val location =
            StaysSearchRequestLocation(displayName = displayName, searchFormPrimary = displayName, locationType = LocationType.CITY, locationID = StaysSearchRequestLocationIDSimple(cityId), cityIdForBuzz = cityId)

        return UIStaysSearchRequest(
            HotelsDatesData(checkInDate, checkoutDate), location, HotelsPTCData(1, 1, 0, ExploreDetailsHotelsViewModel.CHILD_AGES),
            target = SearchSourceType.CROSS_SELL
        )
    }

    /**
     * Differs from toFindMoreRequest only in the location type and id: it uses airportCode, yet
     * still carries cityId in cityIdForBuzz.
     */
    internal fun toHotelsRequest(): StaysSearchRequest {
        val location =
            StaysSearchRequestLocation(displayName = displayName, searchFormPrimary = displayName, locationType = LocationType.AIRPORT, locationID = StaysSearchRequestLocationIDAirport(airportCode), cityIdForBuzz = cityId)

        return UIStaysSearchRequest(HotelsDatesData(checkInDate, checkoutDate), location, HotelsPTCData(1, 1, 0, ExploreDetailsHotelsViewModel.CHILD_AGES), target = SearchSourceType.CROSS_SELL)
    }
}
