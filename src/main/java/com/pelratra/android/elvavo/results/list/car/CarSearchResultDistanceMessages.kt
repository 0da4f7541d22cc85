/*
 * Builds the localized distance line shown under a car search result, picking the reference point
 * from the kind of search. Each public method resolves the hosting CarSearchResultsActivity from
 * the context, formats a numeric distance through it when the pickup location has one, and
 * otherwise uses the pickup location's displayDistance text. That text is then put into a string
 * resource template. A null return means no message, which happens whenever both distance sources
 * are missing.
 */
package com.pelratra.android.elvavo.results.list.car

import android.content.Context
import com.pelratra.android.R
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.elvavo.CarAgencyLocation.LocationType
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest

object CarSearchResultDistanceMessages {

    /**
     * Shuttle location types get the via-shuttle template, and IN_TERMINAL and CHECK_FOR_DETAILS
     * get null even when a distance exists. Every other type uses the airport template; for
     * example, IN_TERMINAL with "2 km" returns null.
     */
    private fun getAirportDistanceMessage(context: Context, locationType: LocationType, formattedDistance: String?): String? {
        return when (locationType) {
            LocationType.SHUTTLE, LocationType.AIRPORT_SHUTTLE, LocationType.OFF_AIRPORT_SHUTTLE ->
                context.getString(R.string.CAR_SEARCH_RESULT_DISTANCE_VIA_SHUTTLE, formattedDistance)
            LocationType.IN_TERMINAL, LocationType.CHECK_FOR_DETAILS ->
                null
            else ->
                context.getString(R.string.CAR_SEARCH_RESULT_DISTANCE_AIRPORT, formattedDistance)
        }
    }

    @JvmStatic
    fun getDistanceFromUserMessage(context: Context, result: CarSearchResult): String? {
        // The !! throws if the helper yields no CarSearchResultsActivity, so these methods need a
        // context from that screen.
        val searchResultsActivity = ContextUtils.castContextTo(context, CarSearchResultsActivity::class.java)!!
        val agencyPickupLocationDetails = result.agency.pickupLocation

        // Prefers the distance to the user, formatted locally, then falls back to displayDistance.
        // If both are null, there is no message.
        val formattedDistance = agencyPickupLocationDetails?.distanceToUser?.let {
            searchResultsActivity.getFormattedDistance(it)
        } ?: result.agency.pickupLocation?.displayDistance

        return formattedDistance?.let {
            searchResultsActivity.getString(R.string.CAR_SEARCH_RESULT_DISTANCE_FROM_USER, it)
        }
    }

    @JvmStatic
    fun getDistanceMessage(context: Context, request: StreamingCarSearchRequest, result: CarSearchResult): String? {
        val searchResultsActivity = ContextUtils.castContextTo(context, CarSearchResultsActivity::class.java)!!
        val agencyPickupLocationDetails = result.agency.pickupLocation

        // Branch order matters: if a request is both an address search and an airport search, the
        // address branch wins. Anything that is neither is measured from the city center.
        return when {
            request.isAddressSearch -> {
                val formattedDistance = agencyPickupLocationDetails?.distanceToSearchLocation?.let {
                    // return@let only ends the lambda, giving its value to the elvis check, not to
                    // getDistanceMessage.
                    return@let searchResultsActivity.getFormattedDistance(it)
                } ?: agencyPickupLocationDetails?.displayDistance

                formattedDistance?.let {
                    searchResultsActivity.getString(R.string.CAR_SEARCH_RESULT_DISTANCE_ADDRESS, it)
                }
            }
            request.isAirportSearch -> {
                val formattedDistance = agencyPickupLocationDetails?.distanceToSearchLocation?.let {
                    return@let searchResultsActivity.getFormattedDistance(it)
                } ?: agencyPickupLocationDetails?.displayDistance

                // The message needs both a distance and a locationType; a missing locationType
                // gives null even when a distance was formatted.
                formattedDistance?.let {
                    agencyPickupLocationDetails?.locationType?.let {
                        getAirportDistanceMessage(searchResultsActivity, it, formattedDistance)
                    }
                }
            }
            else -> {
                // The city-center case uses distanceToCityCenter rather than
                // distanceToSearchLocation, but it keeps the same displayDistance fallback.
                val formattedDistance = agencyPickupLocationDetails?.distanceToCityCenter?.let {
                    searchResultsActivity.getFormattedDistance(it)
                } ?: agencyPickupLocationDetails?.displayDistance

                formattedDistance?.let {
                    searchResultsActivity.getString(R.string.CAR_SEARCH_RESULT_DISTANCE_CITY_CENTER, it)
                }
            }
        }
    }
}
