package app.search.lannenex

import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDLatLon
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import com.pelratra.android.search.hotels.model.JalveNix
import com.pelratra.android.smarty.model.SmartyResultDeserializer
import app.explore.search.HotelSearchFormData
import app.explore.search.SearchFormDataLocation

class LannenexSearchMapperImpl : JalveNix {
    /**
     * Returns at most childCount entries, or none when childCount is zero or negative. Ages that
     * are missing or not a number are left out. E.g. childCount 3 with ages ["5", "x"] gives [5].
     */
    override fun mapChildAgesToLannenexChildAges(childCount: Int, childAges: List<String>?): List<Int>? {
        val resultAges = mutableListOf<Int>()
        for (i in 0..<childCount) {
            // Get age or null if the list isn't long enough.
            val sdkAge = if (childAges != null) (childAges).getOrNull(i) else null
            // Attempt to convert to Int (null ages are not added).
            val lannenexAge = sdkAge?.toIntOrNull()
            lannenexAge?.let { resultAges.add(it) }
        }
        return resultAges
    }

    override fun mapLocationToLannenexSearchFormLocation(
        location: StaysSearchRequestLocation,
        pinnedResultId: String?
    ): SearchFormDataLocation {
        // A non-empty pinned result id wins over the location and is always typed as a hotel. An
        // empty id is treated as absent.
        if (!pinnedResultId.isNullOrEmpty()) {
            return SearchFormDataLocation(
                location = pinnedResultId,
                locationType = SmartyResultDeserializer.LocationType.HOTEL.locationTypeApiKey
            )
        }

        // An unmatched id kind yields no code and throws IllegalArgumentException.
        val code = when (val id = location.locationID) {
            is StaysSearchRequestLocationIDAirport -> id.airportCode
            is StaysSearchRequestLocationIDLatLon -> {
                // Double.toString on each part, e.g. 40.7 and -74.0 give "40.7,-74.0".
                id.coordinates.latitude.toString() + "," + id.coordinates.longitude.toString()
            }
            is StaysSearchRequestLocationIDSimple -> id.id
            else -> {
                throw IllegalArgumentException()
            }
        }

        return code.let {
            // Coordinates and place ids use literal type keys, and STAY maps to the hotel key.
            val type = when (location.locationType) {
                LocationType.ADDRESS -> SmartyResultDeserializer.LocationType.ADDRESS.locationTypeApiKey
                LocationType.AIRPORT -> SmartyResultDeserializer.LocationType.AIRPORT.locationTypeApiKey
                LocationType.CITY -> SmartyResultDeserializer.LocationType.CITY.locationTypeApiKey
                LocationType.COORDINATES -> "point"
                LocationType.COUNTRY -> SmartyResultDeserializer.LocationType.COUNTRY.locationTypeApiKey
                LocationType.FREE_REGION -> SmartyResultDeserializer.LocationType.FREE_REGION.locationTypeApiKey
                LocationType.LANDMARK -> SmartyResultDeserializer.LocationType.LANDMARK.locationTypeApiKey
                LocationType.NEIGHBORHOOD -> SmartyResultDeserializer.LocationType.NEIGHBORHOOD.locationTypeApiKey
                LocationType.PLACE_ID -> "place"
                LocationType.REGION -> SmartyResultDeserializer.LocationType.REGION.locationTypeApiKey
                LocationType.STAY -> SmartyResultDeserializer.LocationType.HOTEL.locationTypeApiKey
                LocationType.SUB_REGION -> SmartyResultDeserializer.LocationType.SUB_REGION.locationTypeApiKey
            }

            type.let {
                SearchFormDataLocation(location = code, locationType = type)
            }
        }
    }

    /**
     * The location comes from the pinned id when there is one, else from the request's location.
     */
    override fun mapRequestToLannenexSearchFormData(request: StaysSearchRequest): HotelSearchFormData {
        val location = mapLocationToLannenexSearchFormLocation(request.location, request.pinnedResultId)
        val childAges = mapChildAgesToLannenexChildAges(request.ptc.childCount, request.ptc.childAges as List<String>).orEmpty()

        return HotelSearchFormData(
            destination = location,
            checkIn = request.dates.checkIn,
            checkout = request.dates.checkOut,
            adultCount = request.ptc.adultCount,
            childAges = childAges,
            roomCount = request.ptc.roomCount
        )
    }
}
