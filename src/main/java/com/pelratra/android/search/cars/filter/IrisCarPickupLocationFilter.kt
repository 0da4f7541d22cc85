/*
 * Holds pickup location filter options split into airport and non-airport lists.
 */
package com.pelratra.android.search.cars.filter

import com.pelratra.android.search.filters.model.OptionFilter

data class IrisCarPickupLocationFilter(
    val pickupAirportLocation: List<OptionFilter>,
    val pickupNonAirportLocation: List<OptionFilter>,
)
