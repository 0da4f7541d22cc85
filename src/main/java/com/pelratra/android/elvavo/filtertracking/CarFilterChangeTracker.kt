/*
 * Compares two snapshots of car search filter state and reports each difference as a
 * CarsFilterChange to SearchFilterTracker. processCarsFilterChange is the single entry point: it
 * runs one private diff per filter group in a fixed order, collects their results into one list
 * and sends that list in one trackCarsFilterChanges call, or makes no call when nothing differs.
 * Option-list groups share processOptionListChanges, range groups share
 * processIncrementDecrementChanges, and toggle groups share two SELECT/UNSELECT helpers. A null
 * previous state is read as every toggle off, every range at zero and every list empty. The class
 * keeps no state between calls beyond the injected tracker.
 */
package com.pelratra.android.elvavo.filtertracking

import app.explore.search.SearchFilterTracker
import app.explore.search.SearchFilterTracker.CarPriceMode
import app.explore.search.SearchFilterTracker.CarsFilter
import app.explore.search.SearchFilterTracker.CarsFilterChange
import app.explore.search.SearchFilterTracker.FilterAction
import app.explore.search.SearchFilterTracker.LocationRole
import app.preferences.AppPreferences
import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.RangeFilter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Implements KoinComponent so processPriceChanges can fetch AppPreferences with get() at the
 * moment a price change is found.
 */
internal class CarFilterChangeTracker(
    private val tracker: SearchFilterTracker,
) : FilterTrackingBase(), KoinComponent {
    /**
     * Fixed strings placed in the events: the context labels for location changes, the values for
     * the car-sharing toggle and the four known fees, and the prefixes that getLocationValue
     * strips from location option values.
     */
    companion object {
        private const val CONTEXT_AIRPORT = "airport"
        private const val CONTEXT_NON_AIRPORT = "nonairport"

        private const val VALUE_CARS_CAR_SHARING = "p2p"
        private const val VALUE_CARS_YOUNG_DRIVER_FEE = "young-driver-fee"
        private const val VALUE_CARS_SENIOR_DRIVER_FEE = "senior-driver-fee"
        private const val VALUE_CARS_ONE_WAY_FEE = "one-way-fee"
        private const val VALUE_CARS_OUT_OF_HOURS_FEE = "out-of-hours-fee"

        private const val VALUE_PREFIX_AIRPORT = "AT_AIRPORT_"
        private const val VALUE_PREFIX_NON_AIRPORT = "NON_AIRPORT_"
    }

    /**
     * A missing filter on either side counts as unselected, so going from null to a selected
     * filter reports SELECT and from selected to null reports UNSELECT; equal states give null so
     * the caller adds nothing.
     */
    private fun carSharingFilterChange(
        previousFilter: CategoryFilter?,
        newFilter: CategoryFilter?,
        filterValue: String,
    ): CarsFilterChange? {
        val previousIsSelected = previousFilter?.isSelected ?: false
        val newIsSelected = newFilter?.isSelected ?: false
        return if (previousIsSelected != newIsSelected) {
            CarsFilterChange(
                filter = CarsFilter.CAR_SHARING,
                value = filterValue,
                action = if (newIsSelected) FilterAction.SELECT else FilterAction.UNSELECT,
            )
        } else {
            null
        }
    }

    /**
     * Agency, like sites, keeps the option value's case through the default mapping, while type,
     * feature, policy and eco-friendly values are lowercased.
     */
    private fun processAgencyChanges(previousState: CarFilterData?, newState: CarFilterData): List<CarsFilterChange> = processOptionListChanges(previousState?.agency, newState.agency, CarsFilter.AGENCY)

    /**
     * Bags and passengers are both ranges diffed by processIncrementDecrementChanges, so each
     * yields at most one event.
     */
    private fun processBagChanges(previousState: CarFilterData?, newState: CarFilterData): CarsFilterChange? = processIncrementDecrementChanges(
        previousFilter = previousState?.bags,
        newFilter = newState.bags,
        filterName = CarsFilter.BAGS,
    )

    private fun processCarSharingChanges(previousState: CarFilterData?, newState: CarFilterData?): CarsFilterChange? = carSharingFilterChange(
        previousFilter = previousState?.carSharing,
        newFilter = newState?.carSharing,
        filterValue = VALUE_CARS_CAR_SHARING,
    )

    private fun processEcoFriendlyChanges(previousState: CarFilterData?, newState: CarFilterData): List<CarsFilterChange> = processOptionListChanges(
        previousFilters = previousState?.ecoFriendly,
        newFilters = newState.ecoFriendly,
        filterName = CarsFilter.ECO_FRIENDLY,
        valueMapping = { it?.lowercase() ?: "" },
    )

    private fun processFeatureChanges(previousState: CarFilterData?, newState: CarFilterData): List<CarsFilterChange> = processOptionListChanges(
        previousFilters = previousState?.features,
        newFilters = newState.features,
        filterName = CarsFilter.OPTIONS,
        valueMapping = { it?.lowercase() ?: "" },
    )

    /**
     * Each fee is checked on its own, so one state change can yield zero to four KNOWN_FEES
     * events, in the order young driver, senior driver, one way, after hours.
     */
    private fun processFeeChanges(previousState: CarFilterData?, newState: CarFilterData?): List<CarsFilterChange> = buildList {
        processKnownFeesFilterChange(previousState?.youngDriverFee, newState?.youngDriverFee, VALUE_CARS_YOUNG_DRIVER_FEE)?.also(::add)
        processKnownFeesFilterChange(previousState?.seniorDriverFee, newState?.seniorDriverFee, VALUE_CARS_SENIOR_DRIVER_FEE)?.also(::add)
        processKnownFeesFilterChange(previousState?.oneWayFee, newState?.oneWayFee, VALUE_CARS_ONE_WAY_FEE)?.also(::add)
        processKnownFeesFilterChange(previousState?.afterHoursFee, newState?.afterHoursFee, VALUE_CARS_OUT_OF_HOURS_FEE)?.also(::add)
    }

    /**
     * Missing filters and missing bounds read as 0. Only the minimum decides direction: INCREMENT
     * when it rose, DECREMENT otherwise, including when only the maximum moved. The value is the
     * entry of values at the new minimum used as an index: values [1, 2, 3, 4] with the minimum
     * going from 1 to 2 gives value "3" and INCREMENT. An index outside values gives an empty
     * value.
     */
    private fun processIncrementDecrementChanges(
        previousFilter: RangeFilter?,
        newFilter: RangeFilter?,
        filterName: CarsFilter,
    ): CarsFilterChange? {
        val previousSelectedMinimum: Int = previousFilter?.selectedMinimum ?: 0
        val previousSelectedMaximum: Int = previousFilter?.selectedMaximum ?: 0
        val newSelectedMinimum: Int = newFilter?.selectedMinimum ?: 0
        val newSelectedMaximum: Int = newFilter?.selectedMaximum ?: 0

        return if (previousSelectedMinimum != newSelectedMinimum || previousSelectedMaximum != newSelectedMaximum) {
            CarsFilterChange(
                filter = filterName,
                value = newFilter?.values?.toList().orEmpty().getOrNull(newSelectedMinimum)?.toString() ?: "",
                action =
                    if (previousSelectedMinimum < newSelectedMinimum) {
                        FilterAction.INCREMENT
                    } else {
                        FilterAction.DECREMENT
                    },
            )
        } else {
            null
        }
    }

    /**
     * Same toggle rule as carSharingFilterChange, but every event uses the KNOWN_FEES filter and
     * the caller's fee value.
     */
    private fun processKnownFeesFilterChange(
        previousFilter: CategoryFilter?,
        newFilter: CategoryFilter?,
        filterValue: String,
    ): CarsFilterChange? {
        val previousIsSelected = previousFilter?.isSelected ?: false
        val newIsSelected = newFilter?.isSelected ?: false
        return if (previousIsSelected != newIsSelected) {
            CarsFilterChange(
                filter = CarsFilter.KNOWN_FEES,
                value = filterValue,
                action = if (newIsSelected) FilterAction.SELECT else FilterAction.UNSELECT,
            )
        } else {
            null
        }
    }

    /**
     * Strips the airport or non-airport prefix so events carry the rest of the value, e.g.
     * "AT_AIRPORT_ABC" becomes "ABC"; any other value passes through unchanged and null becomes an
     * empty string. The AT_AIRPORT_ prefix is tested first.
     */
    private fun getLocationValue(filter: OptionFilter): String = when {
        // The startsWith test on orEmpty() can only pass for a non-null value, so the !! below is
        // reached only when value is set.
        filter.value.orEmpty().startsWith(VALUE_PREFIX_AIRPORT) -> {
            filter.value!!.substring(VALUE_PREFIX_AIRPORT.length)
        }

        filter.value.orEmpty().startsWith(VALUE_PREFIX_NON_AIRPORT) -> {
            filter.value!!.substring(VALUE_PREFIX_NON_AIRPORT.length)
        }

        else -> {
            filter.value.orEmpty()
        }
    }

    /**
     * Diffs the four location lists, airport and non-airport for pick-up and drop-off, each keyed
     * by option value; a null value becomes the key "" and duplicate keys keep the last entry.
     */
    private fun processLocationChanges(previousState: CarFilterData?, newState: CarFilterData): List<CarsFilterChange> {
        val previousPickUpAirportFilters = previousState?.pickUpAirport.orEmpty().associateBy { it.value.orEmpty() }
        val previousDropOffAirportFilters = previousState?.dropOffAirport.orEmpty().associateBy { it.value.orEmpty() }
        val previousPickUpNonAirportFilters = previousState?.pickUpNonAirport.orEmpty().associateBy { it.value.orEmpty() }
        val previousDropOffNonAirportFilters = previousState?.dropOffNonAirport.orEmpty().associateBy { it.value.orEmpty() }

        val currentPickUpAirportFilters = newState.pickUpAirport.orEmpty().associateBy { it.value.orEmpty() }
        val currentDropOffAirportFilters = newState.dropOffAirport.orEmpty().associateBy { it.value.orEmpty() }
        val currentPickUpNonAirportFilters = newState.pickUpNonAirport.orEmpty().associateBy { it.value.orEmpty() }
        val currentDropOffNonAirportFilters = newState.dropOffNonAirport.orEmpty().associateBy { it.value.orEmpty() }

        // When the current pick-up and drop-off key sets are equal for both the airport and
        // non-airport lists, only the pick-up lists are counted and diffed, and drop-off
        // differences are not reported. Example: pick-up airport {A, B} and drop-off airport {A,
        // B} with both non-airport lists empty gives true and a count of 2; drop-off airport {A}
        // instead gives false and a count of 3.
        val pickupAndDropOffRolesMatch =
            currentPickUpAirportFilters.keys == currentDropOffAirportFilters.keys && currentPickUpNonAirportFilters.keys == currentDropOffNonAirportFilters.keys
        val currentTotalCount =
            currentPickUpAirportFilters.size + currentPickUpNonAirportFilters.size +
                if (pickupAndDropOffRolesMatch) 0 else (currentDropOffAirportFilters.size + currentDropOffNonAirportFilters.size)

        // An empty current selection reports nothing, even if the previous state had locations.
        return if (currentTotalCount == 0) {
            emptyList()
        } else {
            val keptPickUpAirportFilters = mutableListOf<OptionFilter>()
            val changedPickUpAirportFilters = mutableListOf<OptionFilter>()
            val keptDropOffAirportFilters = mutableListOf<OptionFilter>()
            val changedDropOffAirportFilters = mutableListOf<OptionFilter>()
            val keptPickUpNonAirportFilters = mutableListOf<OptionFilter>()
            val changedPickUpNonAirportFilters = mutableListOf<OptionFilter>()
            val keptDropOffNonAirportFilters = mutableListOf<OptionFilter>()
            val changedDropOffNonAirportFilters = mutableListOf<OptionFilter>()

            // The eight lists start empty and are filled only through splitOptionFilterList.
            // Drop-off lists stay empty when the roles match, so they add nothing to the totals
            // below.
            splitOptionFilterList(keptPickUpAirportFilters, changedPickUpAirportFilters, previousPickUpAirportFilters, currentPickUpAirportFilters)
            if (!pickupAndDropOffRolesMatch) {
                splitOptionFilterList(keptDropOffAirportFilters, changedDropOffAirportFilters, previousDropOffAirportFilters, currentDropOffAirportFilters)
            }
            splitOptionFilterList(keptPickUpNonAirportFilters, changedPickUpNonAirportFilters, previousPickUpNonAirportFilters, currentPickUpNonAirportFilters)
            if (!pickupAndDropOffRolesMatch) {
                splitOptionFilterList(keptDropOffNonAirportFilters, changedDropOffNonAirportFilters, previousDropOffNonAirportFilters, currentDropOffNonAirportFilters)
            }

            val totalChangedLocationFilters = changedPickUpAirportFilters.size + changedDropOffAirportFilters.size + changedPickUpNonAirportFilters.size + changedDropOffNonAirportFilters.size
            val totalKeptLocationFilters = keptPickUpAirportFilters.size + keptDropOffAirportFilters.size + keptPickUpNonAirportFilters.size + keptDropOffNonAirportFilters.size
            // Summaries need more than one change: "none" when no location was kept, "all" when
            // the kept total equals currentTotalCount; a single change always falls through to
            // per-location events.
            when {
                totalKeptLocationFilters == 0 && totalChangedLocationFilters > 1 -> listOf(CarsFilterChange(CarsFilter.LOCATION, "none"))
                totalKeptLocationFilters == currentTotalCount && totalChangedLocationFilters > 1 -> listOf(CarsFilterChange(CarsFilter.LOCATION, "all"))
                // the pick-up / drop-off role is only reported when both selections differ
                totalChangedLocationFilters > 0 -> buildList {
                    // Events are listed by group in a fixed order: pick-up airport, drop-off
                    // airport, pick-up non-airport, drop-off non-airport, each with its context
                    // label and, when roles differ, its role.
                    changedPickUpAirportFilters.map { filter ->
                        CarsFilterChange(CarsFilter.LOCATION, getLocationValue(filter), filter.toFilterAction(), CONTEXT_AIRPORT, if (pickupAndDropOffRolesMatch) null else LocationRole.PICKUP)
                    }.also { addAll(it) }
                    changedDropOffAirportFilters.map { filter ->
                        CarsFilterChange(CarsFilter.LOCATION, getLocationValue(filter), filter.toFilterAction(), CONTEXT_AIRPORT, if (pickupAndDropOffRolesMatch) null else LocationRole.DROP_OFF)
                    }.also { addAll(it) }
                    changedPickUpNonAirportFilters.map { filter ->
                        CarsFilterChange(CarsFilter.LOCATION, getLocationValue(filter), filter.toFilterAction(), CONTEXT_NON_AIRPORT, if (pickupAndDropOffRolesMatch) null else LocationRole.PICKUP)
                    }.also { addAll(it) }
                    changedDropOffNonAirportFilters.map { filter ->
                        CarsFilterChange(CarsFilter.LOCATION, getLocationValue(filter), filter.toFilterAction(), CONTEXT_NON_AIRPORT, if (pickupAndDropOffRolesMatch) null else LocationRole.DROP_OFF)
                    }.also { addAll(it) }
                }

                else -> emptyList()
            }
        }
    }

    /**
     * Shared diff for option lists, keyed by value as in the location diff, with null as "" and
     * the last duplicate winning. An empty new list yields no events whatever the previous list
     * held. Otherwise more than one change with nothing kept collapses to "none", more than one
     * change with the kept count equal to the new map size collapses to "all", and anything else
     * reports each changed option with valueMapping applied to its value; the default mapping
     * turns null into "".
     */
    private fun processOptionListChanges(
        previousFilters: List<OptionFilter>?,
        newFilters: List<OptionFilter>?,
        filterName: CarsFilter,
        valueMapping: (String?) -> String = { it ?: "" },
    ): List<CarsFilterChange> {
        val previousFiltersMap = previousFilters.orEmpty().associateBy { it.value.orEmpty() }
        val newFiltersMap = newFilters.orEmpty().associateBy { it.value.orEmpty() }

        return if (newFiltersMap.isEmpty()) {
            emptyList()
        } else {
            val keptFilters = mutableListOf<OptionFilter>()
            val changedFilters = mutableListOf<OptionFilter>()
            splitOptionFilterList(keptFilters, changedFilters, previousFiltersMap, newFiltersMap)
            when {
                keptFilters.isEmpty() && changedFilters.size > 1 -> listOf(CarsFilterChange(filterName, "none"))
                keptFilters.size == newFiltersMap.size && changedFilters.size > 1 -> listOf(CarsFilterChange(filterName, "all"))
                changedFilters.isNotEmpty() -> changedFilters.map { changedFilter ->
                    CarsFilterChange(
                        filter = filterName,
                        value = valueMapping(changedFilter.value),
                        action = changedFilter.toFilterAction(),
                    )
                }

                else -> emptyList()
            }
        }
    }

    private fun processPassengerChanges(previousState: CarFilterData?, newState: CarFilterData): CarsFilterChange? = processIncrementDecrementChanges(
        previousFilter = previousState?.passengers,
        newFilter = newState.passengers,
        filterName = CarsFilter.PASSENGERS,
    )

    private fun processPolicyChanges(previousState: CarFilterData?, newState: CarFilterData): List<CarsFilterChange> = processOptionListChanges(
        previousFilters = previousState?.policies,
        newFilters = newState.policies,
        filterName = CarsFilter.POLICIES,
        valueMapping = { it?.lowercase() ?: "" },
    )

    /**
     * Missing prices or bounds read as 0, and an event is made when either bound moves.
     */
    private fun processPriceChanges(previousState: CarFilterData?, newState: CarFilterData): CarsFilterChange? {
        val previousSelectedMinimum: Int = previousState?.prices?.selectedMinimum ?: 0
        val previousSelectedMaximum: Int = previousState?.prices?.selectedMaximum ?: 0
        val newSelectedMinimum: Int = newState.prices?.selectedMinimum ?: 0
        val newSelectedMaximum: Int = newState.prices?.selectedMaximum ?: 0

        return if (previousSelectedMinimum != newSelectedMinimum || previousSelectedMaximum != newSelectedMaximum) {
            // AppPreferences is fetched only after a change is found. Only the exact option
            // "DAILY_TAXES" selects the per-day tracking key; any other value uses the total key.
            val pricePerOption = get<AppPreferences>().selectedCarsPriceOption
            val carPriceMode =
                when (pricePerOption) {
                    "DAILY_TAXES" -> CarPriceMode.PER_DAY_PLUS_TAXES.trackingKey
                    else -> CarPriceMode.TOTAL_PLUS_TAXES.trackingKey
                }
            // Both bounds are used as indexes into values and joined with a comma, and a string
            // template prints a missing entry as "null". Example: values [50, 100, 150] with
            // minimum 0 and maximum 2 gives "50,150". The event has no action and carries the
            // price mode as its context.
            val priceValues = newState.prices?.values?.toList().orEmpty()
            val priceValue = priceValues.getOrNull(newSelectedMinimum)
            val pricePerDayValue = priceValues.getOrNull(newSelectedMaximum)
            CarsFilterChange(
                filter = CarsFilter.PRICE,
                value = "$priceValue,$pricePerDayValue",
                action = null,
                context = carPriceMode,
            )
        } else {
            null
        }
    }

    private fun processSiteChanges(previousState: CarFilterData?, newState: CarFilterData): List<CarsFilterChange> = processOptionListChanges(previousState?.sites, newState.sites, CarsFilter.PROVIDER)

    private fun processTypeChanges(previousState: CarFilterData?, newState: CarFilterData): List<CarsFilterChange> = processOptionListChanges(previousState?.carClass, newState.carClass, CarsFilter.TYPE, valueMapping = { it?.lowercase() ?: "" })

    /**
     * A null previousState is diffed as an all-empty state, and searchId is passed to the tracker
     * unchanged. The order of calls below fixes the order of events in the list sent: locations,
     * then option lists, toggles and ranges, with price and fees last.
     */
    fun processCarsFilterChange(
        previousState: CarFilterData?,
        newState: CarFilterData,
        searchId: String,
    ) {
        val changes = buildList {
            addAll(processLocationChanges(previousState, newState))
            addAll(processAgencyChanges(previousState, newState))
            addAll(processTypeChanges(previousState, newState))
            addAll(processFeatureChanges(previousState, newState))
            addAll(processPolicyChanges(previousState, newState))
            addAll(processEcoFriendlyChanges(previousState, newState))
            addAll(processSiteChanges(previousState, newState))
            processCarSharingChanges(previousState, newState)?.also(::add)
            processPassengerChanges(previousState, newState)?.also(::add)
            processBagChanges(previousState, newState)?.also(::add)
            processPriceChanges(previousState, newState)?.also(::add)
            addAll(processFeeChanges(previousState, newState))
        }

        // Skipping the call keeps the tracker from receiving an empty batch when every tracked
        // filter is unchanged.
        if (changes.isEmpty()) {
            return
        }

        tracker.trackCarsFilterChanges(searchId, changes)
    }
}
