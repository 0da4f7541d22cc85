/*
 * Converts a front-door hotel search form into a stays search request, or returns null when the
 * form has no location. toSearchRequest maps the location through toHotelSearchLocationParams,
 * which derives its title, name, type and ID, and then wraps that location together with dates and
 * guest counts. The public type mapping at the end falls back to CITY for null or unlisted types.
 */
package app.search.mapping

import app.syrivia.SearchFormHotels
import app.search.location.SearchLocationRequest
import com.pelratra.android.frontdoor.UIStaysSearchRequest
import com.pelratra.android.search.hotels.model.HotelsDatesData
import com.pelratra.android.search.hotels.model.HotelsPTCData
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationID
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDLatLon
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple

/**
 * Mapping utilities to convert simplified frontdoor stays search form
 */

fun SearchFormHotels.toSearchRequest(): StaysSearchRequest? {
    // A missing location returns null before any other field is read. After that, null dates, room
    // count or adult count throw, while children default to 0 and child ages to an empty list.
    val searchLocation = searchLocation?.toHotelSearchLocationParams(searchLocationInfo?.localizedName) ?: return null
    // Only a HOTEL location passes its query as pinnedResultId; every other type passes null.
    return UIStaysSearchRequest(
        /*datesData =*/ HotelsDatesData(checkInDate!!, checkOutDate!!),
        /*location =*/ searchLocation,
        /*ptcData =*/ HotelsPTCData(roomCount!!, adultCount!!, childrenCount ?: 0, childAges.orEmpty()),
        pinnedResultId = this.searchLocation
            ?.takeIf { it.locationType == SearchLocationRequest.LocationType.HOTEL }
            ?.locationQuery,
    )
}

private fun SearchLocationRequest.toHotelSearchLocationParams(displayName: String?): StaysSearchRequestLocation {
    // The title prefers the display name, then the query, then an empty string.
    val title = displayName ?: locationQuery ?: ""
    // Only ADDRESS uses the raw query as the name. For example, display "Home" with query "1 Main
    // St" gives title "Home" and name "1 Main St". Other types reuse the title.
    val name = if (locationType == SearchLocationRequest.LocationType.ADDRESS) locationQuery ?: title else title
    val type = locationType.toStaysSearchRequestLocationType()
    val locationId: StaysSearchRequestLocationID = when (locationType) {
        SearchLocationRequest.LocationType.AIRPORT -> {
            // An AIRPORT location needs a non-null query or this throws.
            StaysSearchRequestLocationIDAirport(locationQuery!!)
        }
        // A POINT location needs a non-null point, whose coordinates are copied into a LatLng.
        SearchLocationRequest.LocationType.POINT -> {
            StaysSearchRequestLocationIDLatLon(
                point.let { com.pelratra.android.core.map.LatLng(it!!.lat, it.lng) }
            )
        }
        else -> {
            // Every other type, HOTEL and null included, uses the query as a simple ID, or an
            // empty string when the query is null.
            StaysSearchRequestLocationIDSimple(id = locationQuery ?: "")
        }
    }

    // The title is used as the short name too.
    return StaysSearchRequestLocation(
        /*title =*/ title,
        /*shortName =*/ title,
        /*name =*/ name,
        locationType = type,
        locationID = locationId,
    )
}

fun SearchLocationRequest.LocationType?.toStaysSearchRequestLocationType() = when (this) {
    SearchLocationRequest.LocationType.AIRPORT -> LocationType.AIRPORT
    SearchLocationRequest.LocationType.POINT -> LocationType.COORDINATES
    SearchLocationRequest.LocationType.ADDRESS -> LocationType.ADDRESS
    SearchLocationRequest.LocationType.NEIGHBORHOOD -> LocationType.NEIGHBORHOOD
    SearchLocationRequest.LocationType.LANDMARK -> LocationType.LANDMARK
    SearchLocationRequest.LocationType.REGION -> LocationType.REGION
    SearchLocationRequest.LocationType.FREE_REGION -> LocationType.FREE_REGION
    SearchLocationRequest.LocationType.SUB_REGION -> LocationType.SUB_REGION
    SearchLocationRequest.LocationType.COUNTRY -> LocationType.COUNTRY
    // A HOTEL form location maps to the STAY type.
    SearchLocationRequest.LocationType.HOTEL -> LocationType.STAY
    // default to city
    else -> LocationType.CITY
}
