/*
 * Converts a streaming package search request into PackageSearchFormData.
 * mapToLannenexPackageSearchFormData is the entry point and calls the other four overrides. Origin
 * and destination each become a SearchFormDataLocation built from the first non-null identifier in
 * a fixed priority order. The flex-date strategy's subtype picks an optional Language, and the
 * three child fields are reduced to a list of positive ages. The class holds no state, so its
 * methods can be called in any order.
 */
package app.lannenex.packages

import app.explore.search.Language
import app.explore.search.PackageSearchFormData
import app.explore.search.SearchFormDataLocation
import com.pelratra.android.search.packages.model.FrenchFlexDaysStrategy
import com.pelratra.android.search.packages.model.GermanFlexDaysStrategy
import com.pelratra.android.search.packages.model.PackageFlexDateStrategy
import com.pelratra.android.search.packages.model.StreamingPackageSearchRequest
import com.pelratra.android.smarty.model.SmartyResultDeserializer.LocationType
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams
import com.pelratra.android.elvavo.model.packages.LannenexRequestMapper

class PackageSearchJalveNix : LannenexRequestMapper {
    /**
     * Checks identifiers in the order airport, free region, region, city and uses the first
     * non-null one with its matching location type key, so an origin with both airportCode and
     * cityId becomes an AIRPORT location. With all four null it throws IllegalArgumentException.
     */
    override fun createLannenexOriginLocation(origin: PackageSearchOriginParams): SearchFormDataLocation {
        return when {
            origin.airportCode != null -> SearchFormDataLocation(
                origin.airportCode, LocationType.AIRPORT.locationTypeApiKey
            )
            origin.freeRegionId != null -> SearchFormDataLocation(
                origin.freeRegionId,
                LocationType.FREE_REGION.locationTypeApiKey
            )
            origin.regionId != null -> SearchFormDataLocation(
                origin.regionId, LocationType.REGION.locationTypeApiKey
            )
            origin.cityId != null -> SearchFormDataLocation(
                origin.cityId, LocationType.CITY.locationTypeApiKey
            )
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Uses the same first-match rule over eight identifiers, with hotel checked first and city
     * last. Reordering these branches changes which identifier wins when several are set, and a
     * destination with none set throws IllegalArgumentException.
     */
    override fun createLannenexDestinationLocation(destination: PackageSearchDestinationParams): SearchFormDataLocation {
        return when {
            destination.hotelId != null -> SearchFormDataLocation(
                destination.hotelId, LocationType.HOTEL.locationTypeApiKey
            )
            destination.airportCode != null -> SearchFormDataLocation(
                destination.airportCode, LocationType.AIRPORT.locationTypeApiKey
            )
            destination.countryId != null -> SearchFormDataLocation(
                destination.countryId, LocationType.COUNTRY.locationTypeApiKey
            )
            destination.freeRegionId != null -> SearchFormDataLocation(
                destination.freeRegionId,
                LocationType.FREE_REGION.locationTypeApiKey
            )
            destination.regionId != null -> SearchFormDataLocation(
                destination.regionId, LocationType.REGION.locationTypeApiKey
            )
            destination.landmarkId != null -> SearchFormDataLocation(
                destination.landmarkId,
                LocationType.LANDMARK.locationTypeApiKey
            )
            destination.neighborhoodId != null -> SearchFormDataLocation(
                destination.neighborhoodId,
                LocationType.NEIGHBORHOOD.locationTypeApiKey
            )
            destination.cityId != null -> SearchFormDataLocation(
                destination.cityId, LocationType.CITY.locationTypeApiKey
            )
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Only the French and German strategy subtypes map to a Language; every other strategy gives
     * null.
     */
    override fun createLannenexFlexDatesOption(flexDateStrategy: PackageFlexDateStrategy): Language? {
        return when (flexDateStrategy) {
            is FrenchFlexDaysStrategy -> Language.FRENCH
            is GermanFlexDaysStrategy -> Language.GERMAN
            else -> null
        }
    }

    /**
     * Keeps child1 to child3 in order, dropping any value of zero or below, so (5, 0, 9) gives [5,
     * 9].
     */
    override fun createLannenexChildAges(child1: Int, child2: Int, child3: Int): List<Int> {
        val childAges = mutableListOf<Int>()
        if (child1 > 0) childAges.add(child1)
        if (child2 > 0) childAges.add(child2)
        if (child3 > 0) childAges.add(child3)
        return childAges
    }

    /**
     * Origin mapping can throw, while a null destination passes through as null; the start and end
     * dates come from the strategy's reference dates.
     */
    override fun mapToLannenexPackageSearchFormData(request: StreamingPackageSearchRequest): PackageSearchFormData {
        val originLocation = createLannenexOriginLocation(request.origin)
        val destinationLocation = request.destination?.let {
            createLannenexDestinationLocation(it)
        }
        return PackageSearchFormData(
            originLocation,
            destinationLocation,
            request.flexDateStrategy.referenceStartDate,
            request.flexDateStrategy.referenceEndDate,
            createLannenexFlexDatesOption(request.flexDateStrategy),
            request.adults,
            createLannenexChildAges(
                request.child1,
                request.child2,
                request.child3
            )
        )
    }
}
