/*
 * Holds the car search filter data as it arrives from the network. It has option lists for pick-up
 * and drop-off places, agencies, car classes, features, policies, shuttles and sites, plus range
 * filters for price, bags and passengers. Category filters cover the fees and car sharing, and a
 * settings object sits alongside them.
 */
package com.pelratra.android.search.cars.filter

import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.PriceRangeFilter
import com.pelratra.android.search.filters.model.RangeFilter

/**
 * Every field is nullable, so callers must handle each group being absent, and airport and
 * non-airport places are separate lists for both pick-up and drop-off.
 */
data class CarFilterDataNetworkData(
        val pickUpNonAirport: List<OptionFilter>?,
        val pickUpAirport: List<OptionFilter>?,
        val dropOffNonAirport: List<OptionFilter>?,
        val dropOffAirport: List<OptionFilter>?,
        val agency: List<OptionFilter>?,
        val carClass: List<OptionFilter>?,
        val ecoFriendly: List<OptionFilter>?,
        val features: List<OptionFilter>?,
        val policies: List<OptionFilter>?,
        val prices: PriceRangeFilter?,
        val bags: RangeFilter?,
        val passengers: RangeFilter?,
        val youngDriverFee: CategoryFilter?,
        val seniorDriverFee: CategoryFilter?,
        val oneWayFee: CategoryFilter?,
        val afterHoursFee: CategoryFilter?,
        val settings: CarFilterDataSettings?,
        val carSharing: CategoryFilter?,
        val shuttle: List<OptionFilter>?,
        val sites: List<OptionFilter>?)
