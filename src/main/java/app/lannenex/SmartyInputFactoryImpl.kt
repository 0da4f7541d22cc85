/*
 * Maps package, car, flight and stay search parameters to a location string paired with a location
 * type key, which is what LannenexSmartyInputData carries. Each parameter-based method checks a
 * fixed list of nullable ids in priority order and tags the first id it finds with the API key of
 * the matching smarty LocationType. The stay method works differently: a pinned result id
 * overrides the location, and otherwise the location's own type selects both the key and how the
 * id is read out of locationID. The class has no fields, so calls share no state and can come in
 * any order.
 */
package app.lannenex

import com.pelratra.android.search.hotels.model.LocationType as StaysSearchLocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import com.pelratra.android.smarty.model.SmartyResultDeserializer.LocationType
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams

/**
 * Turns search parameters into LannenexSmartyInputData. Each branch list is checked top to bottom
 * and the first non-null id wins, so reordering the branches changes which location type is
 * reported when several ids are set. A null params, or all ids null, yields null.
 */
class SmartyInputFactoryImpl : SmartyInputDataFactory {
    /**
     * Origin packages check only four ids: city, then airport, region and free region. Because the
     * params?. test in each branch is true only when params is non-null, the branch body can read
     * params.cityId and the others without another null check.
     */
    override fun createLannenexPackageSmartyInputData(params: PackageSearchOriginParams?) = when {
        params?.cityId != null -> LannenexSmartyInputData(
            params.cityId,
            LocationType.CITY.locationTypeApiKey
        )

        params?.airportCode != null -> LannenexSmartyInputData(
            params.airportCode,
            LocationType.AIRPORT.locationTypeApiKey
        )

        params?.regionId != null -> LannenexSmartyInputData(
            params.regionId,
            LocationType.REGION.locationTypeApiKey
        )

        params?.freeRegionId != null -> LannenexSmartyInputData(
            params.freeRegionId,
            LocationType.FREE_REGION.locationTypeApiKey
        )

        else -> null
    }

    /**
     * Destination packages check eight ids, and hotelId ranks third, above region. For example, if
     * hotelId and regionId are both set, the result carries hotelId with the HOTEL key and
     * regionId is ignored.
     */
    override fun createLannenexPackageSmartyInputData(params: PackageSearchDestinationParams?) =
        when {
            params?.cityId != null -> LannenexSmartyInputData(
                params.cityId,
                LocationType.CITY.locationTypeApiKey
            )

            params?.airportCode != null -> LannenexSmartyInputData(
                params.airportCode,
                LocationType.AIRPORT.locationTypeApiKey
            )

            params?.hotelId != null -> LannenexSmartyInputData(
                params.hotelId,
                LocationType.HOTEL.locationTypeApiKey
            )

            params?.regionId != null -> LannenexSmartyInputData(
                params.regionId,
                LocationType.REGION.locationTypeApiKey
            )

            params?.freeRegionId != null -> LannenexSmartyInputData(
                params.freeRegionId,
                LocationType.FREE_REGION.locationTypeApiKey
            )

            // Country, landmark and neighborhood come last, so any of them is used only when all
            // the ids above are null.
            params?.countryId != null -> LannenexSmartyInputData(
                params.countryId,
                LocationType.COUNTRY.locationTypeApiKey
            )

            params?.landmarkId != null -> LannenexSmartyInputData(
                params.landmarkId,
                LocationType.LANDMARK.locationTypeApiKey
            )

            params?.neighborhoodId != null -> LannenexSmartyInputData(
                params.neighborhoodId,
                LocationType.NEIGHBORHOOD.locationTypeApiKey
            )

            else -> null
        }

    /**
     * Cars check only cityId and airportCode. Params whose two ids are both null yield null here,
     * whatever else the object holds.
     */
    override fun createLannenexCarSmartyInputData(params: CarSearchLocationParams?) = when {
        params?.cityId != null -> LannenexSmartyInputData(
            params.cityId,
            LocationType.CITY.locationTypeApiKey
        )

        params?.airportCode != null -> LannenexSmartyInputData(
            params.airportCode,
            LocationType.AIRPORT.locationTypeApiKey
        )

        else -> null
    }

    /**
     * Flights use the same four-id order as package origins. If cityId and airportCode are both
     * set, the city wins and the result carries the CITY key.
     */
    override fun createLannenexFlightSmartyInputData(params: FlightSearchAirportParams?) = when {
        params?.cityId != null -> LannenexSmartyInputData(
            params.cityId,
            LocationType.CITY.locationTypeApiKey
        )

        params?.airportCode != null -> LannenexSmartyInputData(
            params.airportCode,
            LocationType.AIRPORT.locationTypeApiKey
        )

        params?.regionId != null -> LannenexSmartyInputData(
            params.regionId,
            LocationType.REGION.locationTypeApiKey
        )

        params?.freeRegionId != null -> LannenexSmartyInputData(
            params.freeRegionId,
            LocationType.FREE_REGION.locationTypeApiKey
        )

        else -> null
    }

    /**
     * A pinnedResultId that is neither null nor empty always wins over location and is reported
     * with the HOTEL key. An empty string counts as absent and falls through to the location. When
     * location is null, the inner when sees a null type and returns null.
     */
    override fun createLannenexStaySmartyInputData(
        location: StaysSearchRequestLocation?,
        pinnedResultId: String?
    ) = when {
        !pinnedResultId.isNullOrEmpty() -> LannenexSmartyInputData(
            pinnedResultId,
            LocationType.HOTEL.locationTypeApiKey
        )

        else -> when (location?.locationType) {
            // Each branch casts locationID to the subtype its type expects. If locationID is a
            // different subtype, the cast throws ClassCastException rather than returning null.
            // Types not listed below also return null.
            StaysSearchLocationType.CITY -> LannenexSmartyInputData(
                (location.locationID as StaysSearchRequestLocationIDSimple).id,
                LocationType.CITY.locationTypeApiKey
            )

            // AIRPORT is the only branch that reads a StaysSearchRequestLocationIDAirport and
            // takes its airportCode. Every other branch reads the id of a
            // StaysSearchRequestLocationIDSimple.
            StaysSearchLocationType.AIRPORT -> LannenexSmartyInputData(
                (location.locationID as StaysSearchRequestLocationIDAirport).airportCode,
                LocationType.AIRPORT.locationTypeApiKey
            )

            // A STAY location is reported with the HOTEL key, the same key a pinned result gets.
            StaysSearchLocationType.STAY -> LannenexSmartyInputData(
                (location.locationID as StaysSearchRequestLocationIDSimple).id,
                LocationType.HOTEL.locationTypeApiKey
            )

            StaysSearchLocationType.COUNTRY -> LannenexSmartyInputData(
                (location.locationID as StaysSearchRequestLocationIDSimple).id,
                LocationType.COUNTRY.locationTypeApiKey
            )

            StaysSearchLocationType.LANDMARK -> LannenexSmartyInputData(
                (location.locationID as StaysSearchRequestLocationIDSimple).id,
                LocationType.LANDMARK.locationTypeApiKey
            )

            StaysSearchLocationType.REGION -> LannenexSmartyInputData(
                (location.locationID as StaysSearchRequestLocationIDSimple).id,
                LocationType.REGION.locationTypeApiKey
            )

            StaysSearchLocationType.NEIGHBORHOOD -> LannenexSmartyInputData(
                (location.locationID as StaysSearchRequestLocationIDSimple).id,
                LocationType.NEIGHBORHOOD.locationTypeApiKey
            )

            StaysSearchLocationType.FREE_REGION -> LannenexSmartyInputData(
                (location.locationID as StaysSearchRequestLocationIDSimple).id,
                LocationType.FREE_REGION.locationTypeApiKey
            )

            StaysSearchLocationType.SUB_REGION -> LannenexSmartyInputData(
                (location.locationID as StaysSearchRequestLocationIDSimple).id,
                LocationType.SUB_REGION.locationTypeApiKey
            )

            StaysSearchLocationType.ADDRESS -> LannenexSmartyInputData(
                (location.locationID as StaysSearchRequestLocationIDSimple).id,
                LocationType.ADDRESS.locationTypeApiKey
            )

            // PLACE_ID is the only branch that takes its key from the literal "place" instead of a
            // LocationType entry.
            StaysSearchLocationType.PLACE_ID -> LannenexSmartyInputData(
                (location.locationID as StaysSearchRequestLocationIDSimple).id,
                "place"
            )

            else -> null
        }
    }
}
