/*
 * Builds tracking snapshot records for car search, one for the car details page listing booking
 * providers and one for the map view listing visible result pins. Each record also carries the
 * names of enabled filters, the active filter options and the sort. getTrackingDataForCarDetails
 * reads the provider display lists of a CarDetailsResult, merges the shown providers with those of
 * the unrolled list, and derives the fold and unrolled flags. It then hands these to the private
 * mapper that prices each provider. getTrackingDataForCarsMapView instead matches each pin against
 * the filtered, sorted results to find its position and price, and both reuse getAvailableFilters
 * and getFiltersApplied, which read only activeFilterState.
 */
package car.tracking

import evvivan.FilterData
import evvivan.FilterRecord
import evvivan.ProviderRecord
import evvivan.ResultDetailsSnapshotRecord
import evvivan.ResultSnapshotRecord
import android.content.Context
import nc.CarSearchState
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode
import com.pelratra.android.search.cars.elvavo.CarResultProvider
import com.pelratra.android.elvavo.model.car.CarDetailsResult
import com.pelratra.android.elvavo.model.common.NavigationProviderDisplayDataItem
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItem
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItemType
import com.pelratra.android.elvavo.model.common.ProviderProviderDisplayDataItem
import com.pelratra.android.elvavo.model.common.TabListProviderDisplayDataItem
import com.pelratra.android.elvavo.model.common.TabProviderDisplayDataItem
import com.pelratra.android.elvavo.results.list.hotel.StaysTrackingDataMapper
import app.extensions.falseIfNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.AppPreferences

object EvriTro : KoinComponent {

    /**
     * The filter name constants are the keys for both getAvailableFilters and getFiltersApplied,
     * so renaming one changes both tracked lists at once.
     */
    private const val FILTER_NAME_PRICE = "prices"
    private const val FILTER_NAME_AGENCY = "agency"
    private const val FILTER_NAME_CAR_CLASS = "carClass"
    private const val FILTER_NAME_BAG_COUNT = "bags"
    private const val FILTER_NAME_PASSENGER_COUNT = "passengers"
    private const val FILTER_NAME_ECO_FRIENDLY = "ecoFriendly"
    private const val FILTER_NAME_FEATURE = "features"
    private const val FILTER_NAME_BOOKING_SITE = "sites"
    private const val FILTER_NAME_POLICIES = "policies"
    private const val FILTER_NAME_EXTRA_FEE_FOR_YOUNG_DRIVER = "youngDriverFee"
    private const val FILTER_NAME_EXTRA_FEE_FOR_SENIOR_DRIVER = "seniorDriverFee"
    private const val FILTER_NAME_EXTRA_FEE_FOR_ONE_WAY = "oneWayFee"
    private const val FILTER_NAME_EXTRA_FEE_FOR_AFTER_HOURS = "afterHoursFee"
    private const val FILTER_NAME_PICKUP_NON_AIRPORT = "pickUpNonAirportLocation"
    private const val FILTER_NAME_PICKUP_AIRPORT = "pickUpAirportLocation"
    private const val FILTER_NAME_DROP_OFF_AIRPORT = "dropOffAirportLocation"
    private const val FILTER_NAME_DROP_OFF_NON_AIRPORT = "dropOffNonAirportLocation"
    private const val FILTER_NAME_CAR_SHARING = "carSharing"

    /**
     * Passed to getOrNull so a missing display index yields null, and reported as the map-pin
     * position when the pin is not found among the sorted results.
     */
    private const val NOT_FOUND_INDEX = -1

    /**
     * Resolved lazily from Koin on first access; only the map-pin mapper reads it.
     */
    val priceFormatter: PriceFormatter by inject()

    /**
     * Turns provider display items into one ResultSnapshotRecord whose result index is always 1.
     * Each ProviderProviderDisplayDataItem whose index points into providers becomes a
     * ProviderRecord. Other items and out-of-range indexes are dropped, but they still take up a
     * position in mapIndexedNotNull's index.
     */
    private fun toResultDetailsSnapshotRecord(
        providers: List<CarResultProvider>,
        providerDisplays: List<ProviderDisplayDataItem>?,
        trackingDetails: EvriTroDetails,
        applicationSettings: AppPreferences,
        daysCount: Int,
        context: Context,
    ): ResultSnapshotRecord {
        val availableProviders = providerDisplays?.mapIndexedNotNull { index, providerDisplayDataItem ->
            val providerDisplay = providerDisplayDataItem as? ProviderProviderDisplayDataItem
            val provider = providers.getOrNull(providerDisplay?.index ?: NOT_FOUND_INDEX)
            if (provider != null) {
                // valueOf throws IllegalArgumentException when the stored option does not name a
                // CarPriceDisplayMode constant; the price is then rounded for daysCount days.
                val carPriceDisplayMode = CarPriceDisplayMode.valueOf(applicationSettings.selectedCarsPriceOption)
                val displayPrice = carPriceDisplayMode.getRoundedDisplayPrice(context, provider, provider.currencyCode, daysCount, true)
                // The position is only reported for providers above the fold or when the whole page is unrolled
                val positionAbsolute = if (isProviderAboveFold(trackingDetails.rolledListSize, index, trackingDetails.isUnrolled) == 1 ||
                    isPageUnrolled(trackingDetails, providerDisplays)
                ) {
                    // Example: rolledListSize 3, not unrolled, five providers. Indexes 0 to 2 are
                    // above the fold and keep their index, while 3 and 4 get null because 5
                    // differs from 3. With exactly three providers every index is kept.
                    index
                } else {
                    null
                }

                // aboveFold and featured always receive the same value.
                ProviderRecord(
                    bookingOptionId = provider.bookingId,
                    aboveFold = isProviderAboveFold(trackingDetails.rolledListSize, index, trackingDetails.isUnrolled),
                    providerName = provider.name,
                    price = displayPrice,
                    currency = provider.currencyCode,
                    featured = isProviderAboveFold(trackingDetails.rolledListSize, index, trackingDetails.isUnrolled),
                    index = positionAbsolute,
                )
            } else {
                // mapIndexedNotNull removes these nulls, so priceOptions can be shorter than
                // providerDisplays.
                null
            }
        }

        // A null providerDisplays yields an empty priceOptions list rather than null.
        return ResultSnapshotRecord(
            resultId = trackingDetails.resultId,
            index = 1,
            priceOptions = availableProviders ?: emptyList(),
        )
    }

    /**
     * Builds the record for one map pin, holding a single ProviderRecord for its top provider with
     * aboveFold 1 and index 0.
     */
    private fun toResultDetailsSnapshotRecord(
        carSearchResult: CarSearchResult,
        allResults: List<CarSearchResult>?,
        currencyCode: String?,
    ): ResultSnapshotRecord {
        // resultId is matched ignoring case, and the first match in allResults wins.
        val sameResult = allResults?.firstOrNull { result -> result.resultId.equals(carSearchResult.resultId, ignoreCase = true) }
        // This is -1 when allResults is null or holds no match; a pin matching the third sorted
        // result gets index 2.
        val position = if (allResults != null && sameResult != null) allResults.indexOf(sameResult) else NOT_FOUND_INDEX
        // Price, provider name and payment type come from the matched entry in allResults, not
        // from the pin. Without a match the price is null and the name is empty.
        val price = sameResult?.totalPrice?.let { priceFormatter.formatPriceRoundedHalfUp(it) }

        return ResultSnapshotRecord(
            resultId = carSearchResult.resultId,
            index = position,
            priceOptions = listOf(
                ProviderRecord(
                    bookingOptionId = carSearchResult.topProviderBookingId,
                    providerName = sameResult?.topProviderName ?: "",
                    price = price,
                    currency = currencyCode,
                    aboveFold = 1,
                    paymentType = sameResult?.topProviderPaymentType?.name,
                    index = 0
                )
            )
        )
    }

    /**
     * Gathers the tabs of every TabListProviderDisplayDataItem in the display list at
     * providerDisplayIndex, keeping only tabs that point at a display list. An out-of-range index
     * gives an empty list.
     */
    private fun getTabs(providerDisplays: List<List<ProviderDisplayDataItem>>, providerDisplayIndex: Int): List<TabProviderDisplayDataItem> =
        providerDisplays.getOrNull(providerDisplayIndex)
            ?.filterIsInstance<TabListProviderDisplayDataItem>()
            ?.flatMap { it.tabs }
            ?.filter { it.providerDisplaysIndex != null }
            ?: emptyList()

    /**
     * Returns the provider items of the display list at unRolledListIndex, but only while
     * providerDisplayIndex is below the tab count. Otherwise, or when that list does not exist,
     * the result is empty.
     */
    private fun getUnrolledProviders(response: CarDetailsResult, providerDisplayIndex: Int, unRolledListIndex: Int?, tabsCount: Int): List<ProviderProviderDisplayDataItem> =
        if (providerDisplayIndex < tabsCount && unRolledListIndex != null) {
            response.providerDisplays?.getOrNull(unRolledListIndex)?.filterIsInstance<ProviderProviderDisplayDataItem>() ?: emptyList()
        } else {
            emptyList()
        }

    /**
     * True when the provider list has exactly as many entries as the rolled list, meaning merging
     * added no unrolled providers. A null list compares unequal and gives false.
     */
    private fun isPageUnrolled(trackingDetails: EvriTroDetails, providerDisplays: List<ProviderDisplayDataItem>?): Boolean =
        providerDisplays?.size == trackingDetails.rolledListSize

    // 1 when the provider is shown in the rolled-up list, 0 otherwise
    private fun isProviderAboveFold(rolledListSize: Int, providerIndex: Int, isUnrolled: Boolean): Int =
        if (isUnrolled) {
            // Once the unrolled list is showing, no provider counts as above the fold, whatever
            // its position.
            0
        } else {
            (providerIndex < rolledListSize).toInt()
        }

    private fun Boolean.toInt(): Int = if (this) 1 else 0

    /**
     * Builds the details-page snapshot for the display list at providerDisplayIndex. request must
     * be set, because its daysCount is read with !! and a null request throws
     * NullPointerException.
     */
    fun CarSearchState.getTrackingDataForCarDetails(
        providers: List<CarResultProvider>,
        response: CarDetailsResult,
        providerDisplayIndex: Int,
        resultId: String?,
        applicationSettings: AppPreferences,
        context: Context,
    ): ResultDetailsSnapshotRecord {
        // An explicit resultId wins over the response's own; when both are null the empty string
        // is tracked.
        val resultIdTrack = resultId ?: response.resultId ?: ""
        val displayItems = response.providerDisplays?.getOrNull(providerDisplayIndex) ?: emptyList()
        // The first NAVIGATION item's providerDisplaysIndex names the unrolled list; without such
        // an item it defaults to 0.
        val unrolledListIndex =
            (filterByType(displayItems, ProviderDisplayDataItemType.NAVIGATION).firstOrNull() as? NavigationProviderDisplayDataItem)?.providerDisplaysIndex
                ?: 0
        // Example: a navigation item pointing to list 2 while list 1 is shown gives false. No
        // navigation item while list 1 is shown gives 0 < 1, which is true.
        val isUnrolled = unrolledListIndex < providerDisplayIndex
        val tabs = response.providerDisplays?.let { getTabs(it, providerDisplayIndex) } ?: emptyList()
        val priceMode = tabs.firstOrNull { it.isSelected }?.id ?: ""
        // Any selected tab id other than payNow, including having no selected tab, is tracked as
        // PAY_AT_PICKUP.
        val priceModeString = if (priceMode == "payNow") "PREPAY" else "PAY_AT_PICKUP"
        val currentlyAvailableProviders = displayItems.filterIsInstance<ProviderProviderDisplayDataItem>()
        // Current providers come first, so distinctBy keeps their copy when an index appears in
        // both lists. Example: current indexes 0 and 1 merged with unrolled 0 to 3 give 0, 1, 2,
        // 3.
        val allProviders = getUnrolledProviders(response, providerDisplayIndex, unrolledListIndex, tabs.size).let {
            if (it.isEmpty()) {
                currentlyAvailableProviders
            } else {
                (currentlyAvailableProviders + it).distinctBy { it.index }
            }
        }
        // rolledListSize is the count of currently shown providers; compared against allProviders,
        // it drives the above-fold flags and pageOptionsUnrolled.
        val trackingDetails = EvriTroDetails(
            resultId = resultIdTrack,
            rolledListSize = currentlyAvailableProviders.size,
            isUnrolled = isUnrolled
        )
        return ResultDetailsSnapshotRecord(
            results = listOf(
                toResultDetailsSnapshotRecord(
                    providers,
                    allProviders,
                    trackingDetails,
                    applicationSettings,
                    request!!.daysCount,
                    context
                )
            ),
            availableFilters = getAvailableFilters(),
            filtersApplied = getFiltersApplied(),
            sort = sort?.name,
            pageOptionsUnrolled = isPageUnrolled(trackingDetails, allProviders),
            priceMode = priceModeString
        )
    }

    /**
     * Returns null when currentPins is null, while an empty pin list still yields a record with no
     * results. getFilteredSortedResults is called again for each pin, and pageOptionsUnrolled and
     * priceMode are not set here.
     */
    fun CarSearchState.getTrackingDataForCarsMapView(
        currentPins: List<CarSearchResult>?,
    ): ResultDetailsSnapshotRecord? {
        val resultsPins = currentPins?.map {
            toResultDetailsSnapshotRecord(
                it,
                getFilteredSortedResults(),
                currencyCode
            )
        }

        return if (resultsPins != null) ResultDetailsSnapshotRecord(
            results = resultsPins,
            availableFilters = getAvailableFilters(),
            filtersApplied = getFiltersApplied(),
            sort = sort?.name,
        ) else null
    }

    private fun filterByType(items: List<ProviderDisplayDataItem>, type: ProviderDisplayDataItemType): List<ProviderDisplayDataItem> =
        items.filter { it.type == type }

    /**
     * Collects the names of enabled filters from the active filter state in a fixed order: price,
     * then car sharing and the four fee filters, then bags and passengers, then the location,
     * agency, class, eco, feature, policy and site filters. A null state or null activeFilterState
     * returns an empty list.
     */
    fun CarSearchState?.getAvailableFilters(): List<String> {
        val originalFilters = this?.activeFilterState ?: return emptyList()

        val enabledSingleSelectFilters = mapOf(
            FILTER_NAME_BAG_COUNT to originalFilters.bags,
            FILTER_NAME_PASSENGER_COUNT to originalFilters.passengers
        ).filter { it.value?.isEnabled.falseIfNull() }

        val tabFilters = mapOf(
            FILTER_NAME_PICKUP_NON_AIRPORT to originalFilters.pickUpNonAirport,
            FILTER_NAME_PICKUP_AIRPORT to originalFilters.pickUpAirport,
            FILTER_NAME_DROP_OFF_NON_AIRPORT to originalFilters.dropOffNonAirport,
            FILTER_NAME_DROP_OFF_AIRPORT to originalFilters.dropOffAirport,
            FILTER_NAME_AGENCY to originalFilters.agency,
            FILTER_NAME_CAR_CLASS to originalFilters.carClass,
            FILTER_NAME_ECO_FRIENDLY to originalFilters.ecoFriendly,
            FILTER_NAME_FEATURE to originalFilters.features,
            FILTER_NAME_POLICIES to originalFilters.policies,
            FILTER_NAME_BOOKING_SITE to originalFilters.sites
        ).filter {
            // A list filter counts when at least one of its items is enabled; a null or
            // all-disabled list is skipped.
            it.value?.any { item -> item.isEnabled } == true
        }

        val enabledMultiselectFilters = mapOf(
            FILTER_NAME_CAR_SHARING to originalFilters.carSharing,
            FILTER_NAME_EXTRA_FEE_FOR_YOUNG_DRIVER to originalFilters.youngDriverFee,
            FILTER_NAME_EXTRA_FEE_FOR_SENIOR_DRIVER to originalFilters.seniorDriverFee,
            FILTER_NAME_EXTRA_FEE_FOR_ONE_WAY to originalFilters.oneWayFee,
            FILTER_NAME_EXTRA_FEE_FOR_AFTER_HOURS to originalFilters.afterHoursFee,
        ).filter {
            it.value?.isEnabled.falseIfNull()
        }

        val selectedFilterNames = mutableListOf<String>()
        originalFilters.prices?.let { p -> if (p.isEnabled) selectedFilterNames.add(FILTER_NAME_PRICE) }
        // mapOf keeps insertion order, so each group's keys are appended in the order they are
        // written above.
        selectedFilterNames.addAll(enabledMultiselectFilters.keys)
        selectedFilterNames.addAll(enabledSingleSelectFilters.keys)
        selectedFilterNames.addAll(tabFilters.keys)
        return selectedFilterNames
    }

    /**
     * Produces one FilterRecord per filter, holding its active options from
     * StaysTrackingDataMapper's getActiveOptions, in a fixed order. Records with null or empty
     * values are dropped, so only filters with at least one active option remain. A null state
     * returns an empty list.
     */
    fun CarSearchState?.getFiltersApplied(): List<FilterData> {
        val originalFilters = this?.activeFilterState ?: return emptyList()
        return with(StaysTrackingDataMapper) { listOf(
            FilterRecord(FILTER_NAME_PICKUP_NON_AIRPORT, originalFilters.pickUpNonAirport.getActiveOptions()),
            FilterRecord(FILTER_NAME_PICKUP_AIRPORT, originalFilters.pickUpAirport.getActiveOptions()),
            FilterRecord(FILTER_NAME_DROP_OFF_NON_AIRPORT, originalFilters.dropOffNonAirport.getActiveOptions()),
            FilterRecord(FILTER_NAME_DROP_OFF_AIRPORT, originalFilters.dropOffAirport.getActiveOptions()),
            FilterRecord(FILTER_NAME_AGENCY, originalFilters.agency.getActiveOptions()),
            FilterRecord(FILTER_NAME_CAR_CLASS, originalFilters.carClass.getActiveOptions()),
            FilterRecord(FILTER_NAME_ECO_FRIENDLY, originalFilters.ecoFriendly.getActiveOptions()),
            FilterRecord(FILTER_NAME_FEATURE, originalFilters.features.getActiveOptions()),
            FilterRecord(FILTER_NAME_PRICE, originalFilters.prices.getActiveOptions()),
            FilterRecord(FILTER_NAME_BAG_COUNT, originalFilters.bags.getActiveOptions()),
            FilterRecord(FILTER_NAME_PASSENGER_COUNT, originalFilters.passengers.getActiveOptions()),
            FilterRecord(FILTER_NAME_BOOKING_SITE, originalFilters.sites.getActiveOptions()),
            FilterRecord(FILTER_NAME_POLICIES, originalFilters.policies.getActiveOptions()),
            FilterRecord(FILTER_NAME_EXTRA_FEE_FOR_YOUNG_DRIVER, originalFilters.youngDriverFee.getActiveOptions()),
            FilterRecord(FILTER_NAME_EXTRA_FEE_FOR_SENIOR_DRIVER, originalFilters.seniorDriverFee.getActiveOptions()),
            FilterRecord(FILTER_NAME_EXTRA_FEE_FOR_ONE_WAY, originalFilters.oneWayFee.getActiveOptions()),
            FilterRecord(FILTER_NAME_EXTRA_FEE_FOR_AFTER_HOURS, originalFilters.afterHoursFee.getActiveOptions()),
            FilterRecord(FILTER_NAME_CAR_SHARING, originalFilters.carSharing.getActiveOptions())
        ) }.filter { !it.values.isNullOrEmpty() }
    }

    /**
     * Carries what the provider mapper needs: the tracked result id, the number of providers in
     * the shown list, and whether the unrolled list is showing.
     */
    data class EvriTroDetails(
        val resultId: String?,
        val rolledListSize: Int,
        val isUnrolled: Boolean,
    )
}
