/*
 * Declares a parcelable car-search filter state with nullable range, price and category filters
 * and lists of option filters. It also declares operations to reset each group, apply selections,
 * merge another state, and compare or diff against an earlier state. Only lastChangeSource is
 * declared var. Every other property is read-only here, so state changes can only be requested
 * through the declared methods.
 */
package com.pelratra.android.search.cars.filter

import android.os.Parcelable
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.FilterSource
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.PriceRangeFilter
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.search.filters.model.filterselection.FilterSelection
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import filterselection.FilterSelectionSource

interface CarFilterData : Parcelable {
    val settings: CarFilterDataSettings

    /**
     * The one mutable property in the interface, letting callers record which FilterSource
     * produced the latest change.
     */
    var lastChangeSource: FilterSource

    val passengers: RangeFilter?

    val bags: RangeFilter?

    val prices: PriceRangeFilter?

    val features: List<OptionFilter>

    val shuttle: List<OptionFilter>

    val carClass: List<OptionFilter>

    val carSharing: CategoryFilter?

    val policies: List<OptionFilter>

    val pickUpAirport: List<OptionFilter>

    val pickUpNonAirport: List<OptionFilter>

    val dropOffAirport: List<OptionFilter>

    val dropOffNonAirport: List<OptionFilter>

    val agency: List<OptionFilter>

    val oneWayFee: CategoryFilter?

    val seniorDriverFee: CategoryFilter?

    val youngDriverFee: CategoryFilter?

    val afterHoursFee: CategoryFilter?

    val ecoFriendly: List<OptionFilter>

    val sites: List<OptionFilter>

    fun reset()

    fun resetPassengers()

    fun resetBags()

    fun resetPrices()

    fun resetFeatures()

    fun resetShuttle()

    fun resetCarClass()

    fun resetCarSharing()

    fun resetPolicies()

    fun resetLocation()

    fun resetAgency()

    fun resetFees()

    fun resetEcoFriendly()

    fun resetSites()

    fun adjustYourFilters(yourFilters: List<StreamingPollYourFiltersEntry>)

    fun apply(selections: List<FilterSelection>, select: Boolean, reset: Boolean)

    fun mergeFrom(other: CarFilterData): Boolean

    /**
     * The earlier state is nullable, so implementations must define a result for comparing against
     * no prior state.
     */
    fun isStateChangedFrom(oldState: CarFilterData?): Boolean

    /**
     * Unlike isStateChangedFrom, this requires a non-null earlier state, and it also takes the
     * search id and source used for the produced selections.
     */
    fun generateFilterSelectionsFrom(oldFilterData: CarFilterData, searchId: String, source: FilterSelectionSource): List<FilterSelection>
}
