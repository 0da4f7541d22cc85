/*
 * Holds one nullable FilterSetting for each of eleven option-based car filter groups, such as
 * pick-up and drop-off places, agencies and car classes.
 */
package com.pelratra.android.search.cars.filter

import com.pelratra.android.search.filters.model.FilterSetting

/**
 * Price, bag, passenger and fee groups have no setting in this type.
 */
data class CarFilterSettingsNetworkData(
        val pickUpAirport: FilterSetting?,
        val pickUpNonAirport: FilterSetting?,
        val dropOffAirport: FilterSetting?,
        val dropOffNonAirport: FilterSetting?,
        val agency: FilterSetting?,
        val carClass: FilterSetting?,
        val features: FilterSetting?,
        val ecoFriendly: FilterSetting?,
        val sites: FilterSetting?,
        val policies: FilterSetting?,
        val shuttle: FilterSetting?)
