package app.search.mapping

import app.syrivia.SearchFormPackages
import app.search.location.SearchLocationRequest
import com.google.android.gms.maps.model.LatLng
import com.pelratra.android.search.packages.model.DateRange
import com.pelratra.android.search.packages.model.ExactDatesStrategy
import com.pelratra.android.search.packages.model.FrenchFlexDaysStrategy
import com.pelratra.android.search.packages.model.PackageFlexDateStrategy
import com.pelratra.android.search.packages.model.StreamingPackageSearchRequest
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams

// Maps a search location to the streaming package-search destination params. The location query
// stands in for a missing display name.
private fun SearchLocationRequest.toPackageSearchDestinationParams(displayName: String?): PackageSearchDestinationParams {
    // Display name and short display name both fall back to the location query.
    val builder = PackageSearchDestinationParams.Builder()
        .setDisplayName(displayName ?: locationQuery)
        .setShortDisplayName(displayName ?: locationQuery)
        .setSearchFormPrimary(locationQuery)
    // The location query fills whichever id field the type selects; any type without a branch is
    // sent as a city id.
    when (locationType) {
        SearchLocationRequest.LocationType.AIRPORT -> builder.setAirportCode(locationQuery)
        SearchLocationRequest.LocationType.REGION -> builder.setRegionId(locationQuery)
        SearchLocationRequest.LocationType.FREE_REGION -> builder.setFreeRegionId(locationQuery)
        SearchLocationRequest.LocationType.HOTEL -> builder.setHotelId(locationQuery)
        SearchLocationRequest.LocationType.NEIGHBORHOOD -> builder.setNeighborhoodId(locationQuery)
        SearchLocationRequest.LocationType.LANDMARK -> builder.setLandmarkId(locationQuery)
        SearchLocationRequest.LocationType.COUNTRY -> builder.setCountryId(locationQuery)
        else -> builder.setCityId(locationQuery)
    }
    return builder.build()
}

// Maps a search location to the streaming package-search origin params. The location query stands
// in for a missing display name.
private fun SearchLocationRequest.toPackageSearchOriginParams(displayName: String?): PackageSearchOriginParams {
    // Unlike destinations, origins set no short display name.
    val builder = PackageSearchOriginParams.PackageSearchOriginParamsBuilder()
        .setDisplayName(displayName ?: locationQuery)
        .setSearchFormPrimary(locationQuery)
    when (locationType) {
        SearchLocationRequest.LocationType.AIRPORT -> builder.setAirportCode(locationQuery)
        SearchLocationRequest.LocationType.REGION -> builder.setRegionId(locationQuery)
        SearchLocationRequest.LocationType.FREE_REGION -> builder.setFreeRegionId(locationQuery)
        // A POINT location must carry a non-null point or this throws; it is sent as coordinates,
        // not as an id.
        SearchLocationRequest.LocationType.POINT -> builder.setTargetLocation(LatLng(point!!.lat, point!!.lng))
        else -> builder.setCityId(locationQuery)
    }
    return builder.build()
}

/**
 * Maps the package search form fields to the streaming package search request. Only the first
 * three child ages are passed on; missing ones are sent as null.
 */
fun SearchFormPackages.toSearchRequest(): StreamingPackageSearchRequest {
    val dateRange: DateRange = DateRange.create(departureDate, returnDate)
    // No flex days means exact dates; any non-null value, zero included, selects the flex-days
    // strategy.
    val flexStrategy: PackageFlexDateStrategy =
        if (flexDays == null) ExactDatesStrategy(dateRange) else FrenchFlexDaysStrategy(flexDays!!, dateRange)
    // Child ages [4, 9] become 4, 9, null; a null list gives three nulls; ages past the third are
    // dropped.
    return StreamingPackageSearchRequest(
        origin?.toPackageSearchOriginParams(originInfo?.localizedName),
        destination?.toPackageSearchDestinationParams(destinationInfo?.localizedName),
        flexStrategy,
        adultCount,
        childAges?.getOrNull(0),
        childAges?.getOrNull(1),
        childAges?.getOrNull(2)
    )
}
