/*
 * Turns location inputs from flight, hotel stay, car and package origin or destination params, and
 * from Smarty results, into one Gson-serializable request: a LocationType, a query string and an
 * optional IrisNamedPoint. Each constructor assigns all three vals once. Coordinate inputs become
 * POINT requests with a point. All other inputs leave point null and take the query from the first
 * non-null identifier in a fixed priority order. With no identifier, each constructor falls back
 * to CITY, using a display name as the query.
 */
package app.search.location

import app.search.location.SearchLocationRequest.LocationType.*
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.util.Hashing
import com.pelratra.android.search.hotels.model.LocationType as HotelLocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDLatLon
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import com.pelratra.android.smarty.model.SmartyLatLonResultBase
import com.pelratra.android.smarty.model.SmartyResultAddress
import com.pelratra.android.smarty.model.SmartyResultAirport
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.model.SmartyResultCity
import com.pelratra.android.smarty.model.SmartyResultCountry
import com.pelratra.android.smarty.model.SmartyResultFreeRegion
import com.pelratra.android.smarty.model.SmartyResultHotel
import com.pelratra.android.smarty.model.SmartyResultLandmark
import com.pelratra.android.smarty.model.SmartyResultNeighborhood
import com.pelratra.android.smarty.model.SmartyResultRegion
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams

class SearchLocationRequest {

    /**
     * Chosen by the constructor. Gson writes it using the constant's SerializedName, e.g.
     * "freeregion".
     */
    @SerializedName("locationType")
    val locationType: LocationType

    /**
     * Holds an identifier or a display name. It is null for POINT requests built from hotel
     * coordinates or Smarty results, but the car POINT path sets it.
     */
    @SerializedName("locationQuery")
    val locationQuery: String?

    @SerializedName("point")
    val point: IrisNamedPoint?

    /** 
 * 航班搜索的构造函数 
 */ 
constructor(params: FlightSearchAirportParams) {
        // Flight params carry no coordinates, so point is always null on this path.
        point = null
        // Checks airport, city, region, then free region, and the first non-null wins. Example:
        // airportCode "ABC" together with cityId "123" gives AIRPORT with query "ABC". With none
        // set, the request is CITY with displayName as the query.
        when {
            params.airportCode != null -> {
                locationType = AIRPORT
                locationQuery = params.airportCode
            }
            params.cityId != null -> {
                locationType = CITY
                locationQuery = params.cityId
            }
            params.regionId != null -> {
                locationType = REGION
                locationQuery = params.regionId
            }
            params.freeRegionId != null -> {
                locationType = FREE_REGION
                locationQuery = params.freeRegionId
            }
            else -> {
                locationType = CITY
                locationQuery = params.displayName
            }
        }
    }

    /** 
 * 酒店搜索的构造函数 
 */ 
constructor(params: StaysSearchRequestLocation) {
        // Coordinates are handled first and return early, because the when below sets point to
        // null and casts locationID to other subtypes. On this path locationID must be a
        // StaysSearchRequestLocationIDLatLon, or the cast throws ClassCastException.
        if (params.locationType === HotelLocationType.COORDINATES) {
            val location = params.locationID as StaysSearchRequestLocationIDLatLon
            val coordinates = location.coordinates
            locationType = POINT
            locationQuery = null
            // The display name travels inside the point, while locationQuery stays null.
            point = IrisNamedPoint(params.displayName, coordinates.latitude, coordinates.longitude)
            return
        }
        point = null
        // Each hotel location type maps to the request type of the same meaning. Every branch
        // except AIRPORT expects a StaysSearchRequestLocationIDSimple and reads its id, so a
        // mismatched locationID subtype throws at the cast.
        when (params.locationType) {
            HotelLocationType.STAY -> {
                locationType = HOTEL
                locationQuery = (params.locationID as StaysSearchRequestLocationIDSimple).id
            }
            HotelLocationType.ADDRESS -> {
                locationType = ADDRESS
                locationQuery = (params.locationID as StaysSearchRequestLocationIDSimple).id
            }
            HotelLocationType.NEIGHBORHOOD -> {
                locationType = NEIGHBORHOOD
                locationQuery = (params.locationID as StaysSearchRequestLocationIDSimple).id
            }
            HotelLocationType.LANDMARK -> {
                locationType = LANDMARK
                locationQuery = (params.locationID as StaysSearchRequestLocationIDSimple).id
            }
            // Airport IDs use their own subtype, so the query comes from airportCode instead of
            // id.
            HotelLocationType.AIRPORT -> {
                locationType = AIRPORT
                locationQuery = (params.locationID as StaysSearchRequestLocationIDAirport).airportCode
            }
            HotelLocationType.CITY -> {
                locationType = CITY
                locationQuery = (params.locationID as StaysSearchRequestLocationIDSimple).id
            }
            HotelLocationType.REGION -> {
                locationType = REGION
                locationQuery = (params.locationID as StaysSearchRequestLocationIDSimple).id
            }
            HotelLocationType.FREE_REGION -> {
                locationType = FREE_REGION
                locationQuery = (params.locationID as StaysSearchRequestLocationIDSimple).id
            }
            HotelLocationType.SUB_REGION -> {
                locationType = SUB_REGION
                locationQuery = (params.locationID as StaysSearchRequestLocationIDSimple).id
            }
            HotelLocationType.COUNTRY -> {
                locationType = COUNTRY
                locationQuery = (params.locationID as StaysSearchRequestLocationIDSimple).id
            }
            // PLACE_ID is sent as PLACE.
            HotelLocationType.PLACE_ID -> {
                locationType = PLACE
                locationQuery = (params.locationID as StaysSearchRequestLocationIDSimple).id
            }
            else -> {
                // Any other hotel type falls back to CITY with displayName. COORDINATES never
                // reaches here because it returned above.
                locationType = CITY
                locationQuery = params.displayName
            }
        }
    }

    /** 
 * 租车搜索的构造函数 
 */ 
constructor(params: CarSearchLocationParams) {
        when {
            // Both latitude and longitude must be non-null to build a point. A target with only
            // one of them set falls through to the identifier checks below.
            params.targetLocation?.latitude != null && params.targetLocation?.longitude != null -> {
                locationType = POINT
                // Unlike the other POINT paths, the car path also sends the literal query
                // "Around-me" alongside the point.
                locationQuery = "Around-me"
                point = IrisNamedPoint(params.displayName, params.targetLocation!!.latitude, params.targetLocation!!.longitude)
            }
            else -> {
                point = null
                // The order is address, airport, then city, and car params have no region branch.
                // Example: address "Main St" with airportCode "ABC" gives ADDRESS with query "Main
                // St".
                when {
                    params.address != null -> {
                        locationType = ADDRESS
                        locationQuery = params.address
                    }
                    params.airportCode != null -> {
                        locationType = AIRPORT
                        locationQuery = params.airportCode
                    }
                    params.cityId != null -> {
                        locationType = CITY
                        locationQuery = params.cityId
                    }
                    else -> {
                        locationType = CITY
                        locationQuery = params.displayName
                    }
                }
            }
        }
    }

    /** 
 * 套餐搜索原点的构造函数 
 */ 
constructor(params: PackageSearchOriginParams) {
        // Package origins use the same order and fallback as the flight constructor. Here too,
        // point is never set.
        point = null
        when {
            params.airportCode != null -> {
                locationType = AIRPORT
                locationQuery = params.airportCode
            }
            params.cityId != null -> {
                locationType = CITY
                locationQuery = params.cityId
            }
            params.regionId != null -> {
                locationType = REGION
                locationQuery = params.regionId
            }
            params.freeRegionId != null -> {
                locationType = FREE_REGION
                locationQuery = params.freeRegionId
            }
            else -> {
                locationType = CITY
                locationQuery = params.displayName
            }
        }
    }

    /** 
 * 套餐搜索目的地的构造函数 
 */ 
constructor(params: PackageSearchDestinationParams) {
        point = null
        // Destinations check hotel, neighborhood, landmark, airport, city, region, free region,
        // then country. Example: cityId "123" together with countryId "9" gives CITY with query
        // "123". Only hotel, neighborhood, landmark and country appear here but not for origins.
        when {
            params.hotelId != null -> {
                locationType = HOTEL
                locationQuery = params.hotelId
            }
            params.neighborhoodId != null -> {
                locationType = NEIGHBORHOOD
                locationQuery = params.neighborhoodId
            }
            params.landmarkId != null -> {
                locationType = LANDMARK
                locationQuery = params.landmarkId
            }
            params.airportCode != null -> {
                locationType = AIRPORT
                locationQuery = params.airportCode
            }
            params.cityId != null -> {
                locationType = CITY
                locationQuery = params.cityId
            }
            params.regionId != null -> {
                locationType = REGION
                locationQuery = params.regionId
            }
            params.freeRegionId != null -> {
                locationType = FREE_REGION
                locationQuery = params.freeRegionId
            }
            params.countryId != null -> {
                locationType = COUNTRY
                locationQuery = params.countryId
            }
            else -> {
                locationType = CITY
                locationQuery = params.displayName
            }
        }
    }

    /** 
 * 通用搜索的构造函数 
 */ 
constructor(smartyResult: SmartyResultBase, shouldUseLocationPoint: Boolean) {
        // Coordinates are used only when the caller asks for them and the result is a
        // SmartyLatLonResultBase. Otherwise, or if those coordinates are null, the type checks
        // below pick an identifier instead.
        val coordinates = if (shouldUseLocationPoint && smartyResult is SmartyLatLonResultBase) smartyResult.coordinates else null
        if (coordinates != null) {
            locationType = POINT
            locationQuery = null
            // No display name is passed into the point here, unlike the hotel and car paths.
            point = IrisNamedPoint(lat = coordinates.latitude, lng = coordinates.longitude)
        } else {
            // The checks run in this order, so a result that is an instance of more than one of
            // these classes takes the earliest matching type. An address is sent by its
            // displayName rather than an ID.
            if (smartyResult is SmartyResultHotel) {
                locationType = HOTEL
                locationQuery = smartyResult.hotelId
            } else if (smartyResult is SmartyResultAirport) {
                locationType = AIRPORT
                locationQuery = smartyResult.airportCode
            } else if (smartyResult is SmartyResultLandmark) {
                locationType = LANDMARK
                locationQuery = smartyResult.landmarkId
            } else if (smartyResult is SmartyResultAddress) {
                locationType = ADDRESS
                locationQuery = smartyResult.displayName
            } else if (smartyResult is SmartyResultNeighborhood) {
                locationType = NEIGHBORHOOD
                locationQuery = smartyResult.neighborhoodId
            } else if (smartyResult is SmartyResultCity) {
                locationType = CITY
                locationQuery = smartyResult.cityId
            } else if (smartyResult is SmartyResultRegion) {
                locationType = REGION
                locationQuery = smartyResult.regionId
            } else if (smartyResult is SmartyResultFreeRegion) {
                locationType = FREE_REGION
                locationQuery = smartyResult.freeRegionId
            } else if (smartyResult is SmartyResultCountry) {
                locationType = COUNTRY
                locationQuery = smartyResult.countryId
            } else {
                // Any other result kind becomes CITY with localizedDisplayName as the query, not
                // displayName.
                locationType = CITY
                locationQuery = smartyResult.localizedDisplayName
            }
            // Point is set once after the branches, so every non-coordinate Smarty result sends no
            // point.
            point = null
        }
    }

    override fun equals(other: Any?): Boolean {
        // Enum constants are singletons, so the identity check on locationType matches equals. The
        // query and point are compared with equals, and a null on both sides counts as equal.
        return other is SearchLocationRequest && locationType === other.locationType && locationQuery == other.locationQuery && point == other.point
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, so equal requests share a hash code.
        var result: Int = Hashing.hashCode(locationType)
        result = Hashing.updateHash(result, locationQuery)
        result = Hashing.updateHash(result, point)
        return result
    }

    /**
     * Gson writes these lowercase names without separators, so FREE_REGION becomes "freeregion".
     * That differs from the "freeRegion" regionType string used by RegionSearchLocation.
     */
    enum class LocationType {
        @SerializedName("hotel")
        HOTEL,
        @SerializedName("airport")
        AIRPORT,
        @SerializedName("landmark")
        LANDMARK,
        @SerializedName("address")
        ADDRESS,
        @SerializedName("neighborhood")
        NEIGHBORHOOD,
        @SerializedName("city")
        CITY,
        @SerializedName("freeregion")
        FREE_REGION,
        @SerializedName("subregion")
        SUB_REGION,
        @SerializedName("region")
        REGION,
        @SerializedName("country")
        COUNTRY,
        @SerializedName("point")
        POINT,
        @SerializedName("place")
        PLACE
    }
}
