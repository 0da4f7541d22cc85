/*
 * Turns the difference between two flight filter snapshots into tracking changes and sends them to
 * the search filter tracker. processFlightsFilterChange is the single entry point: it runs one
 * comparison per filter group against the previous and new FlightFilterData and appends the
 * results in a fixed order. Option lists go through processOptionListChanges, which can collapse
 * many changes into one "all" or "none" entry. Slider ranges go through processRangeFilterChanges,
 * and on/off flags through processCategoryFilterChange. The class keeps no state between calls
 * besides its two injected collaborators, so each call compares only the snapshots it is given.
 */
package com.pelratra.android.elvavo.filtertracking

import app.explore.search.SearchFilterTracker
import app.explore.search.SearchFilterTracker.FilterAction
import app.explore.search.SearchFilterTracker.FlightPriceMode
import app.explore.search.SearchFilterTracker.FlightsFilter
import app.explore.search.SearchFilterTracker.FlightsFilterChange
import app.preferences.AppPreferences
import com.pelratra.android.core.util.CanonicalDateConverter
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.elvavo.model.flight.FlightFilterData
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Class used for tracking flights filter changes. Filter changes are passed to the flights tracker.
 */
class FlightFilterTracker(private val tracker: SearchFilterTracker, private val applicationSettings: AppPreferences) : FilterTrackingBase() {

    /**
     * Tracking vocabulary: the FILTER_VALUE_* keys are the option values the stop filters carry,
     * while the VALUE_* and CONTEXT_* strings are what gets sent to the tracker as values and
     * contexts.
     */
    companion object {
        private const val FILTER_VALUE_STOPS_DIRECT = "0;0"
        private const val FILTER_VALUE_STOPS_ONE = "0;1"
        private const val FILTER_VALUE_STOPS_ANY = "0;"

        private const val VALUE_FLIGHTS_STOPS_DIRECT = "0"
        private const val VALUE_FLIGHTS_STOPS_MAX_ONE = "0-1"
        private const val VALUE_FLIGHTS_STOPS_ANY = "any"
        private const val VALUE_FLIGHTS_CODE_SHARE = "codeshare"
        private const val VALUE_FLIGHTS_BAD_ITINERARY = "baditin"
        private const val VALUE_FLIGHTS_HACKER_FARES = "split"
        private const val VALUE_FLIGHTS_MULTIPLE_AIRLINES = "multipleairlines"
        private const val VALUE_FLIGHTS_CABIN_MIXED = "m"
        private const val VALUE_FLIGHTS_CABIN_BASIC_ECONOMY = "basicecon"
        private const val VALUE_FLIGHTS_CABIN_BASIC_ECONOMY_LOG = "bfbe"
        private const val VALUE_FLIGHTS_RED_EYE = "redeye"
        private const val VALUE_FLIGHTS_WIFI = "wifi"
        private const val VALUE_FLIGHTS_FLEXIBLE_OPTION = "flexOption"

        private const val CONTEXT_FLIGHTS_DEPARTURE = "departure"
        private const val CONTEXT_FLIGHTS_ARRIVAL = "arrival"
        private const val CONTEXT_FLIGHTS_LAYOVER = "stopover"

        private const val CONTEXT_FLIGHTS_SELECT = "select"
        private const val CONTEXT_FLIGHTS_UNSELECT = "unselect"

        /**
         * Translates a stop option value into its tracking value; any value not listed here,
         * including null, becomes an empty string, not null.
         */
        private val FLIGHT_STOPS_VALUE_MAPPING: (String?) -> String = { value ->
            when (value) {
                FILTER_VALUE_STOPS_DIRECT -> VALUE_FLIGHTS_STOPS_DIRECT
                FILTER_VALUE_STOPS_ONE -> VALUE_FLIGHTS_STOPS_MAX_ONE
                FILTER_VALUE_STOPS_ANY -> VALUE_FLIGHTS_STOPS_ANY
                else -> ""
            }
        }
    }

    /**
     * A null previousState means there is nothing to compare against: missing ranges count as
     * indices 0..0 and missing options or flags count as not selected. The tracker is called at
     * most once per invocation, with every change for searchId.
     */
    fun processFlightsFilterChange(previousState: FlightFilterData?, newState: FlightFilterData, searchId: String) {
        // Stops are diffed either per leg (STOPS_MORE with a "legN" context) or for the trip as a
        // whole (STOPS, no context), never both, depending on the new state's flag.
        val stopChanges = if (newState.isLastStopsSelectionByLeg) {
            processStopByLegChanges(previousState, newState)
        } else {
            processStopChanges(previousState, newState)
        }
        val airportChanges = processIrisAirportChanges(previousState, newState)
        val airlineChanges = processAirlineChanges(previousState, newState)
        // Airline changes are computed before the list is built because the quality section needs
        // them: the multiple-airlines flag is logged only when the airline diff holds no bulk
        // "all"/"none" entry.
        val logMultipleAirlineChanges = !areAllFilterOptionsChanged(airlineChanges)

        val changes = mutableListOf<FlightsFilterChange>()
        changes.addAll(stopChanges)
        changes.addAll(processTimeChanges(previousState, newState))
        changes.addAll(airlineChanges)
        changes.addAll(airportChanges)
        changes.addAll(processDurationChanges(previousState, newState))
        processPriceChanges(previousState, newState)?.also { changes.add(it) }
        changes.addAll(processCabinChanges(previousState, newState))
        changes.addAll(processQualityChanges(previousState, newState, logMultipleAirlineChanges))
        changes.addAll(processEquipmentChanges(previousState, newState))
        changes.addAll(processSiteChanges(previousState, newState))
        changes.addAll(processFlexDatesFilterChanges(previousState, newState))
        processFlexOptionChanges(previousState, newState)?.also { changes.add(it) }

        // An empty list means nothing the tracker cares about changed, so no event is sent.
        if (changes.isNotEmpty()) {
            tracker.trackFlightsFilterChanges(searchId, changes)
        }
    }

    /**
     * Each quality flag yields at most one entry, SELECT or UNSELECT, under the QUALITY filter.
     * The multiple-airlines flag is skipped when the airline filter was changed in bulk.
     */
    private fun processQualityChanges(
        previousData: FlightFilterData?,
        newData: FlightFilterData,
        logMultipleAirlineChanges: Boolean
    ): List<FlightsFilterChange> {
        val changes = mutableListOf<FlightsFilterChange>()

        val filterName: FlightsFilter = FlightsFilter.QUALITY

        processCategoryFilterChange(previousData?.redEye, newData.redEye, VALUE_FLIGHTS_RED_EYE, filterName)?.also { changes.add(it) }

        processCategoryFilterChange(previousData?.wifi, newData.wifi, VALUE_FLIGHTS_WIFI, filterName)?.also { changes.add(it) }

        processCategoryFilterChange(previousData?.codeShare, newData.codeShare, VALUE_FLIGHTS_CODE_SHARE, filterName)?.also { changes.add(it) }

        processCategoryFilterChange(previousData?.badItin, newData.badItin, VALUE_FLIGHTS_BAD_ITINERARY, filterName)?.also { changes.add(it) }

        processCategoryFilterChange(previousData?.hackFares, newData.hackFares, VALUE_FLIGHTS_HACKER_FARES, filterName)?.also { changes.add(it) }

        // When the airline filter was cleared or filled in one step, the multiple-airlines flag is
        // not logged.
        if (logMultipleAirlineChanges) {
            processCategoryFilterChange(previousData?.multipleAirlines, newData.multipleAirlines, VALUE_FLIGHTS_MULTIPLE_AIRLINES, filterName)
                ?.also { changes.add(it) }
        }

        return changes
    }

    /**
     * Logs the price slider only when either selected index moved; the value is the prices at the
     * new indices, not the indices.
     */
    private fun processPriceChanges(previousData: FlightFilterData?, newData: FlightFilterData): FlightsFilterChange? {
        // Missing previous prices count as indices 0 and 0, so a first snapshot whose slider sits
        // at 0..0 logs nothing.
        val previousMinIndex = previousData?.prices?.selectedMinimum ?: 0
        val previousMaxIndex = previousData?.prices?.selectedMaximum ?: 0

        val newMinIndex = newData.prices?.selectedMinimum ?: 0
        val newMaxIndex = newData.prices?.selectedMaximum ?: 0

        var change: FlightsFilterChange? = null

        if (previousMinIndex != newMinIndex || previousMaxIndex != newMaxIndex) {
            // The context key follows an app setting: "PERSON_TAXES" selects the
            // per-person-plus-taxes mode, and any other value, null included, selects
            // total-plus-taxes.
            val priceValueKey: String = if (applicationSettings.flightsPriceOptionNoInfantLapOverride == "PERSON_TAXES") {
                FlightPriceMode.PER_PERSON_PLUS_TAXES.trackingKey
            } else {
                FlightPriceMode.TOTAL_PLUS_TAXES.trackingKey
            }
            // Example: values [120, 250, 400] with new indices 0 and 2 give "120,400". An index
            // outside the list makes that side the text "null".
            val values = newData.prices?.values?.toList() ?: emptyList()
            val minPrice = values.getOrNull(newMinIndex)
            val maxPrice = values.getOrNull(newMaxIndex)

            val priceValue = "$minPrice,$maxPrice"

            change = FlightsFilterChange(FlightsFilter.PRICE, priceValue, null, priceValueKey)
        }

        return change
    }

    /**
     * Compares trip-duration and layover-duration sliders leg by leg, pairing each new slider with
     * the previous one at the same index.
     */
    private fun processDurationChanges(
        previousData: FlightFilterData?,
        newData: FlightFilterData
    ): List<FlightsFilterChange> {
        val changes = mutableListOf<FlightsFilterChange>()

        // Leg numbers in the context start at 1, so index 0 reports as "leg1flightleg".
        var legCounter = 0

        for (filter in newData.legLength) {
            val legId = legCounter + 1

            // A leg that did not exist before is compared against a null filter, so it is logged
            // only if its indices differ from 0..0.
            val contextFilter = if (previousData?.legLength != null) previousData.legLength.getOrNull(legCounter) else null
            val legLengthChange = processRangeFilterChanges(contextFilter, filter, FlightsFilter.DURATION, "leg${legId}flightleg")
            if (legLengthChange != null) {
                changes.add(legLengthChange)
            }

            legCounter++
        }

        // Layover sliders are numbered separately from trip sliders and give contexts such as
        // "leg2stopover".
        var layoverCounter = 0

        for (filter in newData.layover) {
            val legId = layoverCounter + 1

            val contextFilter = previousData?.layover?.getOrNull(layoverCounter)
            val layoverChange = processRangeFilterChanges(contextFilter, filter, FlightsFilter.DURATION, "leg${legId}stopover")
            if (layoverChange != null) {
                changes.add(layoverChange)
            }

            layoverCounter++
        }

        return changes
    }

    /**
     * Cabin options are rewritten to their tracking values on both sides before diffing, so the
     * previous and new maps are keyed the same way.
     */
    private fun processCabinChanges(previousData: FlightFilterData?, newData: FlightFilterData): List<FlightsFilterChange> {
        val mappedPrevCabinFilters: List<OptionFilter>? = previousData?.cabins?.map(::assignValueToCabinIfNeeded)
        val mappedNewCabinFilters = newData.cabins.map(::assignValueToCabinIfNeeded)

        return processOptionListChanges(
            previousFilters = mappedPrevCabinFilters,
            newFilters = mappedNewCabinFilters,
            filterName = FlightsFilter.CABIN,
        )
    }

    /**
     * Builds a new OptionFilter whose value is the tracking code: a null or empty value becomes
     * the mixed-cabin code, and the basic-economy value becomes its log code. Other values pass
     * through unchanged.
     */
    private fun assignValueToCabinIfNeeded(filter: OptionFilter): OptionFilter {
        val newFilter = OptionFilter(
            !filter.isEnabled,
            if (filter.value.isNullOrEmpty()) {
                VALUE_FLIGHTS_CABIN_MIXED
            } else if (filter.value.equals(VALUE_FLIGHTS_CABIN_BASIC_ECONOMY)) {
                VALUE_FLIGHTS_CABIN_BASIC_ECONOMY_LOG
            } else {
                filter.value
            },
            filter.label,
            filter.price,
            filter.serverSelectionState,
            filter.serverSelectionDefaultState,
            filter.count,
            filter.imageUrl,
            filter.isHidden
        )
        // selectionType is set after construction, so the rebuilt option keeps the original's
        // setting.
        return newFilter.apply { selectionType = filter.selectionType }
    }

    /**
     * Treats a missing filter as unselected on either side. Example: previous null and new
     * selected gives SELECT; previous selected and new null gives UNSELECT; equal states give
     * null.
     */
    private fun processCategoryFilterChange(
        previousFilter: CategoryFilter?,
        newFilter: CategoryFilter?,
        filterValue: String,
        filterName: FlightsFilter
    ): FlightsFilterChange? {
        val previousState = previousFilter?.isSelected ?: false
        val newState = newFilter?.isSelected ?: false

        return if (previousState != newState) {
            val action = when (newState) {
                true -> FilterAction.SELECT
                else -> FilterAction.UNSELECT
            }

            FlightsFilterChange(filterName, filterValue, action)
        } else {
            null
        }
    }

    /**
     * Diffs arrival, departure and layover airport options separately and returns one group alone
     * if it holds a bulk entry.
     */
    private fun processIrisAirportChanges(previousData: FlightFilterData?, newData: FlightFilterData): List<FlightsFilterChange> {
        // Return an empty list if the new data has no airport filters
        val newIrisAirport = newData.irisAirports ?: return emptyList()

        // The previous data may be null, in which case nothing is assumed to have been previously selected.
        val prevIrisAirport = previousData?.irisAirports

        // Arrival and departure entries carry a context only when they describe a single option;
        // bulk entries are built with a null filter, so their context is null.
        var airportChanges = processOptionListChanges(
            prevIrisAirport?.arrivals,
            newIrisAirport.arrivals,
            FlightsFilter.AIRPORTS,
            { filter -> if (filter == null) null else CONTEXT_FLIGHTS_ARRIVAL }
        )

        val departureChanges = processOptionListChanges(
            prevIrisAirport?.departures,
            newIrisAirport.departures,
            FlightsFilter.AIRPORTS,
            { filter -> if (filter == null) null else CONTEXT_FLIGHTS_DEPARTURE }
        )

        // Layover airports use the default mapping, so their entries never have a context.
        val layoverChanges = processOptionListChanges(
            prevIrisAirport?.layovers,
            newIrisAirport.layovers,
            FlightsFilter.AIRPORTS
        )

        // Priority is arrivals, then departures, then layovers. The first group with an
        // "all"/"none" entry is returned by itself, and the others are dropped. Only when none of
        // them has one are all three concatenated in that order.
        if (!areAllFilterOptionsChanged(airportChanges)) {
            airportChanges = if (areAllFilterOptionsChanged(departureChanges)) {
                departureChanges
            } else if (areAllFilterOptionsChanged(layoverChanges)) {
                layoverChanges
            } else {
                airportChanges.plus(departureChanges).plus(layoverChanges)
            }
        }

        return airportChanges
    }

    // True when the changes contain a bulk "all" or "none" entry
    private fun areAllFilterOptionsChanged(filters: List<FlightsFilterChange>): Boolean {
        // An empty list has no bulk entry, so the result is false.
        return !filters.none { it.value == "all" || it.value == "none" }
    }

    /**
     * Diffs the flexible departure and return date options and reports them in one of three ways:
     * one bulk unselect entry, one bulk select entry, or paired per-date entries.
     */
    private fun processFlexDatesFilterChanges(
        previousData: FlightFilterData?,
        newData: FlightFilterData
    ): List<FlightsFilterChange> {
        // Options are keyed by value, with null read as ""; if two options share a value, the
        // later one wins.
        val previousDepartSegments = previousData?.flexDepart.orEmpty().associateBy { it.value.orEmpty() }
        val newDepartSegments = newData.flexDepart.orEmpty().associateBy { it.value.orEmpty() }
        val previousReturnSegments = previousData?.flexReturn.orEmpty().associateBy { it.value.orEmpty() }
        val newReturnSegments = newData.flexReturn.orEmpty().associateBy { it.value.orEmpty() }

        // With no flexible dates in the new state, nothing is logged, even if the previous state
        // had some.
        if (newDepartSegments.isEmpty() && newReturnSegments.isEmpty()) {
            return emptyList()
        }

        val changedDepartSelect = mutableListOf<OptionFilter>()
        val changedDepartUnselect = mutableListOf<OptionFilter>()
        val changedReturnSelect = mutableListOf<OptionFilter>()
        val changedReturnUnselect = mutableListOf<OptionFilter>()

        splitOptionFilterList(changedDepartSelect, changedDepartUnselect, previousDepartSegments, newDepartSegments)
        splitOptionFilterList(changedReturnSelect, changedReturnUnselect, previousReturnSegments, newReturnSegments)

        // Only the entries placed in the second list of each pair are counted as changes here.
        val numberOfChanges = changedDepartUnselect.size + changedReturnUnselect.size
        // Example: with both first lists empty and two counted changes, one "all,all" entry is
        // sent with the "unselect" context and no action.
        val shouldLogAllUnselected = changedDepartSelect.isEmpty() && changedReturnSelect.isEmpty() && numberOfChanges > 1
        // The bulk select case needs each first list to be as large as its whole new map, plus
        // more than one counted change.
        val shouldLogAllSelected = changedDepartSelect.size == newDepartSegments.size && changedReturnSelect.size == newReturnSegments.size && numberOfChanges > 1
        val shouldLogIndividualFilters = numberOfChanges > 0
        val referenceDepartDate = newData.searchDepartureDate
        val referenceReturnDate = newData.searchReturnDate

        return when {
            shouldLogAllUnselected -> {
                val change = FlightsFilterChange(FlightsFilter.FLEX_DATE, "all,all", null, CONTEXT_FLIGHTS_UNSELECT)
                listOf(change)
            }
            shouldLogAllSelected -> {
                val change = FlightsFilterChange(FlightsFilter.FLEX_DATE, "all,all", null, CONTEXT_FLIGHTS_SELECT)
                listOf(change)
            }
            shouldLogIndividualFilters -> {
                // Only the second lists are passed on for per-date reporting.
                processFlexDatesIndividualChanges(changedDepartUnselect, changedReturnUnselect, referenceDepartDate, referenceReturnDate)
            }
            else -> emptyList()
        }
    }

    /**
     * Splits the changed options by their new selection state. Selected ones are reported with the
     * "select" context and then unselected ones with "unselect", so all select entries come first.
     */
    private fun processFlexDatesIndividualChanges(
        changedDepartSegments: List<OptionFilter>,
        changedReturnSegments: List<OptionFilter>,
        referenceDepartDate: LocalDate?,
        referenceReturnDate: LocalDate?
    ): List<FlightsFilterChange> {
        val changedLegs = mutableListOf<FlightsFilterChange>()
        // groupBy keeps the list order inside each group, and that order decides how departure and
        // return dates are paired later.
        val changedSelectedDepart = changedDepartSegments.groupBy { option -> option.isSelected }
        val changedSelectedReturn = changedReturnSegments.groupBy { option -> option.isSelected }

        // Options now selected go under "select".
        val changedUnselectedDepart = changedSelectedDepart[true].orEmpty()
        val changedUnselectedReturn = changedSelectedReturn[true].orEmpty()
        changedLegs.addAll(processFlexDatesBySelectStateChanges(changedUnselectedDepart, changedUnselectedReturn, CONTEXT_FLIGHTS_SELECT, referenceDepartDate, referenceReturnDate))

        // Options now unselected go under "unselect".
        val changedSelectedDepartUnselected = changedSelectedDepart[false].orEmpty()
        val changedSelectedReturnUnselected = changedSelectedReturn[false].orEmpty()
        changedLegs.addAll(processFlexDatesBySelectStateChanges(changedSelectedDepartUnselected, changedSelectedReturnUnselected, CONTEXT_FLIGHTS_UNSELECT, referenceDepartDate, referenceReturnDate))

        return changedLegs
    }

    /**
     * Pairs departure and return options by position, one entry per pair, and fills the shorter
     * side with "all". Example: departures [d1, d2] and returns [r1] give "d1,r1" and "d2,all".
     */
    private fun processFlexDatesBySelectStateChanges(
        changedDepartSegments: List<OptionFilter>,
        changedReturnSegments: List<OptionFilter>,
        context: String,
        referenceDepartDate: LocalDate?,
        referenceReturnDate: LocalDate?,
    ): List<FlightsFilterChange> {
        val changedLegs = mutableListOf<FlightsFilterChange>()
        val changedDepartIterator = changedDepartSegments.iterator()
        val changedReturnIterator = changedReturnSegments.iterator()

        // The loop ends on the first round where both iterators are exhausted. Each round consumes
        // one element from each side that still has one.
        while (true) {
            val changedDepartSegment: OptionFilter? = if (changedDepartIterator.hasNext()) changedDepartIterator.next() else null
            val changedReturnSegment: OptionFilter? = if (changedReturnIterator.hasNext()) changedReturnIterator.next() else null

            if (changedDepartSegment != null || changedReturnSegment != null) {
                val departLeg = changedDepartSegment.toFlexDateValue(referenceDepartDate)
                val returnLeg = changedReturnSegment.toFlexDateValue(referenceReturnDate)
                changedLegs.add(FlightsFilterChange(FlightsFilter.FLEX_DATE, "$departLeg,$returnLeg", null, context))
            } else {
                break
            }
        }

        return changedLegs
    }

    /**
     * Renders one flexible date for the tracker: "all" when there is no option or no value, the
     * raw value when no reference date is known, and otherwise the signed day offset from the
     * reference date.
     */
    private fun OptionFilter?.toFlexDateValue(referenceDate: LocalDate?): String {
        val value = this?.value
        return if (this != null && value != null) {
            // Without a search date there is nothing to measure against, so the value is sent
            // unchanged.
            if (referenceDate == null) {
                value
            } else {
                // Example: a value for two days after the reference date gives "2", and one day
                // before gives "-1".
                val localDate = CanonicalDateConverter.fromString(value)
                ChronoUnit.DAYS.between(referenceDate, localDate).toString()
            }
        } else {
            "all"
        }
    }

    /**
     * The flexible-option flag is diffed like the quality flags but reported under FLEX_OPTIONS.
     */
    private fun processFlexOptionChanges(
        previousData: FlightFilterData?,
        newData: FlightFilterData
    ): FlightsFilterChange? {
        val previousFilter = previousData?.flexOption
        val newFilter = newData.flexOption
        return processCategoryFilterChange(previousFilter, newFilter, VALUE_FLIGHTS_FLEXIBLE_OPTION, FlightsFilter.FLEX_OPTIONS)
    }

    /**
     * Compares departure and arrival time sliders leg by leg. The value mapping always returns
     * null, so the entries report only that a leg's time range moved, under contexts such as
     * "leg1takeoff" or "leg1landing".
     */
    private fun processTimeChanges(previousData: FlightFilterData?, newData: FlightFilterData): List<FlightsFilterChange> {
        val changes = mutableListOf<FlightsFilterChange>()

        var legCounter = 0

        newData.departures?.let { filters ->
            for (filter in filters) {
                val legId = legCounter + 1

                val contextFilter = if (previousData?.departures != null) previousData.departures.getOrNull(legCounter) else null
                // With both mapped ends null, processRangeFilterChanges stores a null value.
                val change = processRangeFilterChanges(contextFilter, filter, FlightsFilter.TIMES, "leg${legId}takeoff") { null }
                if (change != null) {
                    changes.add(change)
                }

                ++legCounter
            }
        }

        // Arrivals restart at leg 1 because they are numbered independently of departures.
        legCounter = 0

        newData.arrivals?.let { filters ->
            for (filter in filters) {
                val legId = legCounter + 1

                val contextFilter = if (previousData?.arrivals != null) previousData.arrivals.getOrNull(legCounter) else null
                val change = processRangeFilterChanges(contextFilter, filter, FlightsFilter.TIMES, "leg${legId}landing") { null }
                if (change != null) {
                    changes.add(change)
                }

                ++legCounter
            }
        }

        return changes
    }

    /**
     * Airlines use the plain option diff with no context, so bulk and single entries look the same
     * apart from their value.
     */
    private fun processAirlineChanges(previousData: FlightFilterData?, newData: FlightFilterData): List<FlightsFilterChange> {
        return processOptionListChanges(previousData?.airlines, newData.airlines, FlightsFilter.AIRLINES)
    }

    private fun processEquipmentChanges(previousData: FlightFilterData?, newData: FlightFilterData): List<FlightsFilterChange> {
        return processOptionListChanges(previousData?.equipment, newData.equipment, FlightsFilter.AIRCRAFT)
    }

    private fun processSiteChanges(previousData: FlightFilterData?, newData: FlightFilterData): List<FlightsFilterChange> {
        return processOptionListChanges(previousData?.sites, newData.sites, FlightsFilter.PROVIDER)
    }

    /**
     * Shared diff for option lists: the base-class splitter fills two lists from the previous and
     * new maps, and the sizes of those lists decide between one bulk entry and one entry per
     * option.
     */
    private fun processOptionListChanges(
        previousFilters: List<OptionFilter>?,
        newFilters: List<OptionFilter>?,
        filterName: FlightsFilter,
        contextMapping: (OptionFilter?) -> String? = { null },
        valueMapping: (String) -> String? = { it }
    ): List<FlightsFilterChange> {
        // Keys are option values, with null read as "". Duplicate values collapse to the last
        // option, which also shrinks the size used in the "all" test.
        val previousStateMap = previousFilters.orEmpty().associateBy { it.value.orEmpty() }
        val newStateMap = newFilters.orEmpty().associateBy { it.value.orEmpty() }

        // An empty or null new list yields no entries, whatever the previous list held.
        return if (newStateMap.isEmpty()) {
            emptyList()
        } else {
            val selectedFilters = mutableListOf<OptionFilter>()
            val unselectedFilters = mutableListOf<OptionFilter>()
            splitOptionFilterList(selectedFilters, unselectedFilters, previousStateMap, newStateMap)

            when {
                // An empty first list with more than one entry in the second is reported as a
                // single "none" with SELECT.
                selectedFilters.isEmpty() && unselectedFilters.size > 1 -> {
                    listOf(FlightsFilterChange(filterName, "none", FilterAction.SELECT, contextMapping(null)))
                }
                // A first list that covers every new option, with more than one entry in the
                // second, is reported as a single "all".
                selectedFilters.size == newStateMap.size && unselectedFilters.size > 1 -> {
                    listOf(FlightsFilterChange(filterName, "all", FilterAction.SELECT, contextMapping(null)))
                }
                // Otherwise each option in the second list gets its own entry. Its action comes
                // from toFilterAction, and its context and value come from the two mappings.
                unselectedFilters.isNotEmpty() -> {
                    unselectedFilters.map { filter ->
                        FlightsFilterChange(filterName, valueMapping(filter.value.orEmpty()), filter.toFilterAction(), contextMapping(filter))
                    }
                }
                else -> emptyList()
            }
        }
    }

    /**
     * Whole-trip stops are reported under STOPS with a null context.
     */
    private fun processStopChanges(previousData: FlightFilterData?, newData: FlightFilterData): List<FlightsFilterChange> {
        return processRangedChanges(previousData?.rangedStops, newData.rangedStops, FlightsFilter.STOPS, null)
    }

    /**
     * Diffs stop options per leg, pairing new leg N with previous leg N. A leg missing before is
     * compared against an empty list.
     */
    private fun processStopByLegChanges(previousData: FlightFilterData?, newData: FlightFilterData): List<FlightsFilterChange> {
        val prevStops = previousData?.rangedStopsByLeg
        val newStops = newData.rangedStopsByLeg

        return if (newStops.isNullOrEmpty()) {
            emptyList()
        } else {
            val results = mutableListOf<FlightsFilterChange>()
            for ((legNumber, legStops) in newStops.withIndex()) {
                val legId = legNumber + 1
                // getOrNull and orEmpty turn an absent previous leg into no previous options, so
                // every option selected on it counts as newly selected.
                val prevLegStops = prevStops?.getOrNull(legNumber).orEmpty()
                // Contexts are "leg1", "leg2" and so on, following the order of the new legs.
                val legFilters = processRangedChanges(prevLegStops, legStops, FlightsFilter.STOPS_MORE, "leg$legId")
                results.addAll(legFilters)
            }
            results
        }
    }

    /**
     * Only changes that select a filter are logged for ranged filters.
     */
    private fun processRangedChanges(
        previousFilters: List<OptionFilter>?,
        newFilters: List<OptionFilter>?,
        filterName: FlightsFilter,
        context: String?
    ): List<FlightsFilterChange> {
        // Unlike the general option diff, keys keep null values as null instead of turning them
        // into "".
        val previousStateMap = previousFilters.orEmpty().associateBy { it.value }
        val newStateMap = newFilters.orEmpty().associateBy { it.value }

        return if (newStateMap.isEmpty()) {
            emptyList()
        } else {
            val changedFilters = mutableListOf<OptionFilter>()

            for ((newFilterValue, newFilter) in newStateMap) {
                val previousFilter = previousStateMap[newFilterValue]

                // If filter state has changed and the new state is selected then add this to the list of filter changes
                if ((previousFilter?.isSelected != newFilter.isSelected) && newFilter.isSelected) {
                    changedFilters.add(newFilter)
                }
            }

            // Every entry uses the SELECT action. Values come from the stop mapping, so an option
            // value the mapping does not know is sent as an empty string.
            changedFilters.map { filter ->
                FlightsFilterChange(filterName, FLIGHT_STOPS_VALUE_MAPPING(filter.value), FilterAction.SELECT, context)
            }
        }
    }

    /**
     * Reports one entry when a slider's selected minimum or maximum index changes. Each end is
     * read from the new filter's values and passed through valueMapping.
     */
    private fun processRangeFilterChanges(
        previousFilter: RangeFilter?,
        newFilter: RangeFilter?,
        filterName: FlightsFilter,
        context: String?,
        valueMapping: (Int?) -> String? = { it?.toString() }
    ): FlightsFilterChange? {
        // A null filter on either side counts as indices 0 and 0, so comparing null with a filter
        // at 0..0 gives no change.
        val previousMinIndex: Int = previousFilter?.selectedMinimum ?: 0
        val previousMaxIndex: Int = previousFilter?.selectedMaximum ?: 0

        val newMinIndex: Int = newFilter?.selectedMinimum ?: 0
        val newMaxIndex: Int = newFilter?.selectedMaximum ?: 0

        var change: FlightsFilterChange? = null

        if ((previousMinIndex != newMinIndex) || (previousMaxIndex != newMaxIndex)) {
            val values = newFilter?.values?.toList().orEmpty()

            val minValue = valueMapping(values.getOrNull(newMinIndex))
            val maxValue = valueMapping(values.getOrNull(newMaxIndex))
            // Example: mapped ends "30" and "90" give "30,90". If exactly one end is null it
            // appears as the text "null", and only when both are null is the value null.
            val value = if (minValue != null || maxValue != null) "$minValue,$maxValue" else null

            change = FlightsFilterChange(filterName, value, null, context)
        }

        return change
    }
}
