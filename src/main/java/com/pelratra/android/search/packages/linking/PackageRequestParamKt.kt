/*
 * Converts a PackageRequestParam into a StreamingPackageSearchRequest by building origin and
 * destination parameters and a flex date strategy from its fields. It throws
 * UnsupportedOperationException when that strategy fails validation.
 */
package com.pelratra.android.search.packages.linking

import com.pelratra.android.search.packages.model.DateRange
import com.pelratra.android.search.packages.model.PackageFlexDateStrategies
import com.pelratra.android.search.packages.model.PackageFlexDateStrategy
import com.pelratra.android.search.packages.model.StreamingPackageSearchRequest
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams

fun PackageRequestParam.buildStreamingPackageRequest(): StreamingPackageSearchRequest {
    // The single origin name fills display name, form primary, airport code and airport API code
    // alike.
    val legacyPackageSearchOriginBuilder = PackageSearchOriginParams.PackageSearchOriginParamsBuilder()
        .setDisplayName(originName)
        .setSearchFormPrimary(originName)
        .setAirportCode(originName)
        .setAirportApiCode(originName)

    val logacyPackageSearchParams = PackageSearchDestinationParams.Builder()
        .setDisplayName(destinationName)
        .setSearchFormPrimary(destinationName)
        .setDestinationCode(destinationCode)

    val dateRange = DateRange.create(startDate, endDate)
    val daysDuration = duration

    // The strategy is picked from the date range and the raw duration text.
    val packageFlexDateStrategy: PackageFlexDateStrategy = PackageFlexDateStrategies
        .getExactOrGermanFlexDateStrategy(dateRange, daysDuration)
    // PackageDeepLinkHandler.createPackagesIntent catches this exception and turns it into an
    // error result.
    if (!packageFlexDateStrategy.validate()) {
        throw UnsupportedOperationException("Duration too long for chosen dates")
    }

    return StreamingPackageSearchRequest(
        legacyPackageSearchOriginBuilder.build(),
        logacyPackageSearchParams.build(),
        packageFlexDateStrategy,
        adults,
        child1,
        child2,
        child3,
        filterState
    )
}
