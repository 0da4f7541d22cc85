/*
 * Builds the tracking snapshot sent for a flight details page, along with the filter lists that
 * snapshot carries. getTrackingDataForFlightDetails picks one provider display list from the
 * response and merges its rolled provider entries with the unrolled list that a navigation item
 * points to. From these it derives a FlightTrackingDetails and hands that to the record builders,
 * which map providers to ProviderRecords with prices formatted by a PriceFormatter fetched from
 * Koin. Filter reporting reads the search state's activeFilterState: one pass lists the names of
 * filters with anything enabled, and the other lists only the filters whose active options are
 * non-empty.
 */
package tracking2

import evvivan.FilterData
import evvivan.FilterRecord
import evvivan.MultiDimensionsFilterRecord
import evvivan.ProviderRecord
import evvivan.ResultDetailsSnapshotRecord
import evvivan.ResultSnapshotRecord
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.DateRangeFilter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.elvavo.model.common.NavigationProviderDisplayDataItem
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItem
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItemType
import com.pelratra.android.elvavo.model.common.ProviderProviderDisplayDataItem
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse
import com.pelratra.android.elvavo.model.flight.FlightProvider
import com.pelratra.android.elvavo.results.list.hotel.StaysTrackingDataMapper
import com.pelratra.android.elvavo.service.flight.FlightSearchState
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Helper object to generate Flight Tracking events.
 */
object FlightTrackingHelper : KoinComponent {

    /**
     * Values derived once per details call and passed to the record builders. isHackerFare is
     * taken from the isSplit flag of the provider behind the first rolled display entry.
     */
    data class FlightTrackingDetails(
        val resultId: String?,
        val rolledListSize: Int,
        val hasMoreProviders: Boolean,
        val isHackerFare: Boolean,
    )

    /**
     * These names are written into the tracking records. getAvailableFilters and getFiltersApplied
     * use the same constant for each filter, so a filter appears under the same key in both lists.
     */
    private const val FILTER_NAME_RANGED_NUMBER_OF_STOPS = "rangedStops"
    private const val FILTER_NAME_RANGED_NUMBER_OF_STOPS_BY_LEG = "rangedStopsByLeg"
    private const val FILTER_NAME_DEPARTURE = "departures"
    private const val FILTER_NAME_ARRIVAL = "arrivals"
    private const val FILTER_NAME_AIRLINE = "airlines"
    private const val FILTER_NAME_AIRPORT = "airports"
    private const val FILTER_NAME_PRICE = "prices"
    private const val FILTER_NAME_LAYOVER = "layover"
    private const val FILTER_NAME_LEG_LENGTH = "legLength"
    private const val FILTER_NAME_RED_EYE = "redEye"
    private const val FILTER_NAME_WIFI = "wifi"
    private const val FILTER_NAME_CODE_SHARE = "codeShare"
    private const val FILTER_NAME_BAD_ITINERARY = "badItin"
    private const val FILTER_NAME_HACKER_FARES = "hackFares"
    private const val FILTER_NAME_EQUIPMENT = "equipment"
    private const val FILTER_NAME_MULTIPLE_AIRLINES = "multiAirlines"
    private const val FILTER_NAME_FLEX_DEPARTURE = "flexDepart"
    private const val FILTER_NAME_FLEX_RETURN = "flexReturn"
    private const val FILTER_NAME_BOOKING_SITE = "sites"
    private const val FILTER_NAME_CABIN = "cabins"
    private const val FILTER_NAME_FLEX_OPTION = "flexOption"
    private const val FILTER_NAME_FLEX_REFUND = "flexRefund"
    private const val FILTER_NAME_FLEX_CHANGES = "flexChanges"
    private const val FILTER_NAME_TRANSPORT_TYPES = "transportTypes"

    /**
     * Returns a details snapshot for the display list at providerDisplayIndex, with sort taken
     * from this search state. If that index is out of range, or the response has no provider
     * displays, every derived list is empty. The result then has no provider records,
     * hasMoreProviders false and pageOptionsUnrolled true.
     */
    fun FlightSearchState.getTrackingDataForFlightDetails(
        providers: List<FlightProvider>,
        response: FlightDetailsResponse,
        providerDisplayIndex: Int,
        resultId: String?,
    ): ResultDetailsSnapshotRecord {
        // getOrNull keeps an out-of-range index or a null providerDisplays from throwing; both
        // collapse to an empty list.
        val providerDisplayList = response.providerDisplays?.getOrNull(providerDisplayIndex) ?: emptyList()
        // Only the first NAVIGATION item is used. Its providerDisplaysIndex names another entry of
        // providerDisplays, which holds the fuller provider list.
        val navigation = providerDisplayList.filterByType(ProviderDisplayDataItemType.NAVIGATION).firstOrNull() as? NavigationProviderDisplayDataItem
        val unRolledListIndex = navigation?.providerDisplaysIndex
        // This is true whenever a navigation item with an index exists, even if the list it points
        // to turns out empty.
        val hasMoreProviders = unRolledListIndex != null
        val providerDisplayListRolled = providerDisplayList.filterIsInstance<ProviderProviderDisplayDataItem>()
        // When fareFamilies is null the limit is 1, so only display index 0 can pick up an
        // unrolled list. With 3 fare families, index 2 qualifies and index 3 does not.
        val unRolledList = getUnrolledProviders(response, providerDisplayIndex, response.fareFamilies?.size ?: 1, unRolledListIndex)
        // Rolled entries come first, and distinctBy keeps the first entry for each provider index,
        // so rolled entries keep their positions. For example, rolled indices [4, 7] and unrolled
        // [4, 7, 9] give [4, 7, 9].
        val providerDisplayListRolledAndUnrolled = if (unRolledList.isEmpty()) {
            providerDisplayListRolled
        } else {
            (providerDisplayListRolled + unRolledList).distinctBy { it.index }
        }
        // With no rolled entry the lookup uses -1, getOrNull yields null, and the ticket counts as
        // not split.
        val isSplitTicket = providers.getOrNull(providerDisplayListRolled.firstOrNull()?.index ?: -1)?.isSplit == true
        val trackingDetails = FlightTrackingDetails(
            resultId = resultId,
            rolledListSize = providerDisplayListRolled.size,
            hasMoreProviders = hasMoreProviders,
            isHackerFare = isSplitTicket,
        )
        return ResultDetailsSnapshotRecord(
            results = providers.toResultDetailsSnapshotRecord(providerDisplayListRolledAndUnrolled, trackingDetails),
            availableFilters = getAvailableFilters(),
            filtersApplied = getFiltersApplied(),
            sort = sort.name,
            pageOptionsUnrolled = isPageUnrolled(trackingDetails, providerDisplayListRolledAndUnrolled),
        )
    }

    private fun List<ProviderDisplayDataItem>.filterByType(type: ProviderDisplayDataItemType): List<ProviderDisplayDataItem> {
        return filter { it.type == type }
    }

    /**
     * Returns an empty list when the display index is not below the fare family count or no
     * navigation index exists. Otherwise it returns the provider entries of the list at the
     * navigation index. A missing or out-of-range entry there also gives an empty list.
     */
    private fun getUnrolledProviders(
        response: FlightDetailsResponse,
        providerDisplayIndex: Int,
        fareFamilySize: Int,
        unRolledListIndex: Int?,
    ): List<ProviderProviderDisplayDataItem> {
        return if (providerDisplayIndex >= fareFamilySize || unRolledListIndex == null) {
            emptyList()
        } else {
            response.providerDisplays?.getOrNull(unRolledListIndex)?.filterIsInstance<ProviderProviderDisplayDataItem>() ?: emptyList()
        }
    }

    /**
     * Produces one active-option map per range filter, as computed by StaysTrackingDataMapper; a
     * null filter list gives an empty list. Empty maps are kept here and only weighed when
     * getFiltersApplied filters its records.
     */
    private fun getActiveOptions(filters: List<RangeFilter>?): List<Map<String, String>> {
        return filters?.map {
            with(StaysTrackingDataMapper) { it.getActiveOptions() }
        } ?: emptyList()
    }

    /**
     * Skips null and inactive filters. Each active filter overwrites min and max, so with two
     * active filters spanning 6–10 and 8–12 the map ends as min 8 and max 12. With no active
     * filter the map is empty, and the departure or arrival record is later dropped.
     */
    private fun getDateRangeActiveOptions(filters: List<DateRangeFilter>?): Map<String, String> {
        val optionSelected = mutableMapOf<String, String>()
        filters?.forEach { filter ->
            if (filter?.isActive == true) {
                optionSelected["min"] = filter.selectedMinimum.toString()
                optionSelected["max"] = filter.selectedMaximum.toString()
            }
        }
        return optionSelected
    }

    /**
     * Maps each inner option list to its active options, then drops entries whose value string is
     * empty. An inner list can therefore yield an empty map.
     */
    private fun getActiveMultiDimensionsOptions(lists: List<List<OptionFilter>>?): List<Map<String, String>> {
        return lists?.map {
            with(StaysTrackingDataMapper) { it.getActiveOptions() }.filterValues { value -> value.isNotEmpty() }
        } ?: emptyList()
    }

    /**
     * The reified type decides how elements are read. RangeFilter and OptionFilter lists check
     * isEnabled on each element, while lists of any other element type always give false. A null
     * list gives false, and a NullPointerException raised while checking is logged and also gives
     * false.
     */
    private inline fun <reified T> List<T>?.isAnyEnabled(): Boolean {
        return try {
            when {
                RangeFilter::class.java.isAssignableFrom(T::class.java) -> this?.any { (it as RangeFilter).isEnabled } ?: false
                OptionFilter::class.java.isAssignableFrom(T::class.java) -> this?.any { (it as OptionFilter).isEnabled } ?: false
                else -> false
            }
        } catch (e: NullPointerException) {
            AppLog.error(message = "Date range filter options should not be null", throwable = e)
            false
        }
    }

    /**
     * True when any inner list has at least one enabled option; a null outer list gives false.
     */
    private fun List<List<OptionFilter>>?.isAnyOptionInListEnabled(): Boolean = this?.any { it.isAnyEnabled() } ?: false

    /**
     * A null category filter counts as not enabled.
     */
    private fun CategoryFilter?.isNonNullAndEnabled(): Boolean = this?.isEnabled ?: false

    /**
     * Returns an empty list when the state or its activeFilterState is null. Names appear in the
     * order listed here, and takeIf drops each filter with nothing enabled. Prices is read
     * directly from its isEnabled flag rather than through a helper.
     */
    fun FlightSearchState?.getAvailableFilters(): List<String> {
        val filters = this?.activeFilterState ?: return emptyList()
        return listOfNotNull(
            FILTER_NAME_DEPARTURE.takeIf { filters.departures.isAnyEnabled() },
            FILTER_NAME_ARRIVAL.takeIf { filters.arrivals.isAnyEnabled() },
            FILTER_NAME_AIRLINE.takeIf { filters.airlines.isAnyEnabled() },
            FILTER_NAME_AIRPORT.takeIf { filters.airports.isAnyOptionInListEnabled() },
            FILTER_NAME_PRICE.takeIf { filters.prices?.isEnabled == true },
            FILTER_NAME_LAYOVER.takeIf { filters.layover.isAnyEnabled() },
            FILTER_NAME_LEG_LENGTH.takeIf { filters.legLength.isAnyEnabled() },
            FILTER_NAME_RED_EYE.takeIf { filters.redEye.isNonNullAndEnabled() },
            FILTER_NAME_WIFI.takeIf { filters.wifi.isNonNullAndEnabled() },
            FILTER_NAME_CODE_SHARE.takeIf { filters.codeShare.isNonNullAndEnabled() },
            FILTER_NAME_BAD_ITINERARY.takeIf { filters.badItin.isNonNullAndEnabled() },
            FILTER_NAME_HACKER_FARES.takeIf { filters.hackFares.isNonNullAndEnabled() },
            FILTER_NAME_EQUIPMENT.takeIf { filters.equipment.isAnyEnabled() },
            FILTER_NAME_MULTIPLE_AIRLINES.takeIf { filters.multipleAirlines.isNonNullAndEnabled() },
            FILTER_NAME_FLEX_DEPARTURE.takeIf { filters.flexDepart.isAnyEnabled() },
            FILTER_NAME_FLEX_RETURN.takeIf { filters.flexReturn.isAnyEnabled() },
            FILTER_NAME_BOOKING_SITE.takeIf { filters.sites.isAnyEnabled() },
            FILTER_NAME_CABIN.takeIf { filters.cabins.isAnyEnabled() },
            FILTER_NAME_RANGED_NUMBER_OF_STOPS.takeIf { filters.rangedStops.isAnyEnabled() },
            FILTER_NAME_RANGED_NUMBER_OF_STOPS_BY_LEG.takeIf { filters.rangedStopsByLeg.isAnyOptionInListEnabled() },
            FILTER_NAME_FLEX_OPTION.takeIf { filters.flexOption.isNonNullAndEnabled() },
            FILTER_NAME_FLEX_REFUND.takeIf { filters.flexRefund.isNonNullAndEnabled() },
            FILTER_NAME_FLEX_CHANGES.takeIf { filters.flexChanges.isNonNullAndEnabled() },
            FILTER_NAME_TRANSPORT_TYPES.takeIf { filters.transportTypes.isAnyEnabled() },
        )
    }

    /**
     * Every argument is a constructor call, so listOfNotNull removes nothing and all 24 records
     * reach the filter step. A null badItin produces a record with null values because of the let,
     * and the filter step below then drops it.
     */
    fun FlightSearchState?.getFiltersApplied(): List<FilterData> {
        val filters = this?.activeFilterState ?: return emptyList()
        val filterOptions = listOfNotNull<FilterData>(
            FilterRecord(FILTER_NAME_DEPARTURE, getDateRangeActiveOptions(filters.departures)),
            FilterRecord(FILTER_NAME_ARRIVAL, getDateRangeActiveOptions(filters.arrivals)),
            FilterRecord(FILTER_NAME_AIRLINE, with(StaysTrackingDataMapper) { filters.airlines.getActiveOptions() }),
            MultiDimensionsFilterRecord(FILTER_NAME_AIRPORT, getActiveMultiDimensionsOptions(filters.airports)),
            FilterRecord(FILTER_NAME_PRICE, with(StaysTrackingDataMapper) { filters.prices.getActiveOptions() }),
            MultiDimensionsFilterRecord(FILTER_NAME_LAYOVER, getActiveOptions(filters.layover)),
            MultiDimensionsFilterRecord(FILTER_NAME_LEG_LENGTH, getActiveOptions(filters.legLength)),
            FilterRecord(FILTER_NAME_RED_EYE, with(StaysTrackingDataMapper) { filters.redEye.getActiveOptions() }),
            FilterRecord(FILTER_NAME_WIFI, with(StaysTrackingDataMapper) { filters.wifi.getActiveOptions() }),
            FilterRecord(FILTER_NAME_CODE_SHARE, with(StaysTrackingDataMapper) { filters.codeShare.getActiveOptions() }),
            FilterRecord(FILTER_NAME_BAD_ITINERARY, filters.badItin?.let { with(StaysTrackingDataMapper) { it.getActiveOptions() } }),
            FilterRecord(FILTER_NAME_HACKER_FARES, with(StaysTrackingDataMapper) { filters.hackFares.getActiveOptions() }),
            FilterRecord(FILTER_NAME_EQUIPMENT, with(StaysTrackingDataMapper) { filters.equipment.getActiveOptions() }),
            FilterRecord(FILTER_NAME_MULTIPLE_AIRLINES, with(StaysTrackingDataMapper) { filters.multipleAirlines.getActiveOptions() }),
            FilterRecord(FILTER_NAME_FLEX_DEPARTURE, with(StaysTrackingDataMapper) { filters.flexDepart.getActiveOptions() }),
            FilterRecord(FILTER_NAME_FLEX_RETURN, with(StaysTrackingDataMapper) { filters.flexReturn.getActiveOptions() }),
            FilterRecord(FILTER_NAME_BOOKING_SITE, with(StaysTrackingDataMapper) { filters.sites.getActiveOptions() }),
            FilterRecord(FILTER_NAME_CABIN, with(StaysTrackingDataMapper) { filters.cabins.getActiveOptions() }),
            FilterRecord(FILTER_NAME_RANGED_NUMBER_OF_STOPS, with(StaysTrackingDataMapper) { filters.rangedStops.getActiveOptions() }),
            MultiDimensionsFilterRecord(FILTER_NAME_RANGED_NUMBER_OF_STOPS_BY_LEG, getActiveMultiDimensionsOptions(filters.rangedStopsByLeg)),
            FilterRecord(FILTER_NAME_FLEX_OPTION, with(StaysTrackingDataMapper) { filters.flexOption.getActiveOptions() }),
            FilterRecord(FILTER_NAME_FLEX_REFUND, with(StaysTrackingDataMapper) { filters.flexRefund.getActiveOptions() }),
            FilterRecord(FILTER_NAME_FLEX_CHANGES, with(StaysTrackingDataMapper) { filters.flexChanges.getActiveOptions() }),
            FilterRecord(FILTER_NAME_TRANSPORT_TYPES, with(StaysTrackingDataMapper) { filters.transportTypes.getActiveOptions() }),
        )

        // A FilterRecord is kept when its values are non-empty. A MultiDimensionsFilterRecord is
        // kept when at least one of its maps is non-empty. For each type, the check written for
        // the other type evaluates to false, so only its own check decides. For example, layover
        // options [{}, {min=1}] keep the layover record, while [{}, {}] drop it.
        return filterOptions.filter { filterData ->
            !(filterData as? FilterRecord)?.values.isNullOrEmpty() ||
                ((filterData as? MultiDimensionsFilterRecord)?.values ?: emptyList()).any { options -> options.isNotEmpty() }
        }
    }

    /**
     * Returns null for split tickets. Otherwise it is true only when merging added no entries
     * beyond the rolled ones: rolled size 3 with 3 combined entries gives true, and with 5 it
     * gives false. A null display list gives false.
     */
    private fun isPageUnrolled(trackingDetails: FlightTrackingDetails, providerDisplays: List<ProviderDisplayDataItem>?): Boolean? {
        return if (!trackingDetails.isHackerFare) providerDisplays?.size == trackingDetails.rolledListSize else null
    }

    /**
     * Returns 1 or 0 for a position in the display list, not a provider index. When more providers
     * exist but the list holds only the rolled entries, every position gives 0. Otherwise
     * positions below rolledListSize give 1: with rolled size 3 and 5 entries, positions 0–2 give
     * 1 and 3–4 give 0.
     */
    private fun isProviderAboveFold(rolledListSize: Int, providerIndex: Int, providersSize: Int, hasMoreProviders: Boolean): Int {
        return if (hasMoreProviders && providersSize == rolledListSize) 0 else (providerIndex < rolledListSize).toInt()
    }

    private fun Boolean.toInt(): Int {
        return if (this) 1 else 0
    }

    /**
     * Always returns a list holding exactly one ResultSnapshotRecord, which wraps whichever
     * provider list the split or non-split path builds.
     */
    private fun List<FlightProvider>.toResultDetailsSnapshotRecord(
        providerDisplays: List<ProviderDisplayDataItem>?,
        trackingDetails: FlightTrackingDetails,
    ): List<ResultSnapshotRecord> {
        // Split tickets report only the first provider's split providers. Each one is fixed at
        // featured 0, aboveFold 0 and index 1, whatever the display list holds.
        val providersList: List<ProviderRecord>? = if (trackingDetails.isHackerFare) {
            // This path never reads providerDisplays. With no first provider, or null
            // splitProviders, providersList is null and the result carries an empty provider list.
            firstOrNull()?.splitProviders?.map {
                ProviderRecord(
                    bookingOptionId = it.bookingId,
                    featured = 0,
                    providerName = it.name.toString(),
                    price = get<PriceFormatter>().formatPriceRoundedHalfUp(it.totalPrice),
                    currency = it.currencyCode,
                    aboveFold = 0,
                    index = 1,
                    fareFamily = it.fareFamily?.code,
                )
            }
        } else {
            // index is the position in providerDisplays, while providerIndex points into this
            // FlightProvider list. Entries that are not provider items, or whose index is out of
            // range, are dropped but still use up a position, so the reported indices can skip
            // numbers.
            providerDisplays?.mapIndexedNotNull { index, providerDisplayDataItem ->
                val providerIndex = (providerDisplayDataItem as? ProviderProviderDisplayDataItem)?.index ?: -1
                val provider = getOrNull(providerIndex)
                return@mapIndexedNotNull if (provider == null) {
                    null
                } else {
                    // The full display list size is passed, so the all-zero case applies only when
                    // that size equals the rolled size.
                    val top = isProviderAboveFold(
                        trackingDetails.rolledListSize,
                        index,
                        providerDisplays.size,
                        trackingDetails.hasMoreProviders,
                    )
                    // aboveFold always mirrors featured. index carries the display
                    // position only for above-fold entries or when the page counts as unrolled,
                    // and is null otherwise.
                    ProviderRecord(
                        bookingOptionId = provider.bookingId,
                        featured = top,
                        providerName = provider.name,
                        price = get<PriceFormatter>().formatPriceRoundedHalfUp(provider.totalPrice),
                        currency = provider.currencyCode,
                        aboveFold = top,
                        index = if (top == 1 || isPageUnrolled(trackingDetails, providerDisplays) == true) index else null,
                        fareFamily = provider.fareFamily?.code,
                    )
                }
            }
        }

        // The second argument is always 1, and the third is the split flag as 0 or 1.
        return listOf(
            ResultSnapshotRecord(
                trackingDetails.resultId,
                1,
                trackingDetails.isHackerFare.toInt(),
                providersList ?: emptyList(),
            )
        )
    }
}
