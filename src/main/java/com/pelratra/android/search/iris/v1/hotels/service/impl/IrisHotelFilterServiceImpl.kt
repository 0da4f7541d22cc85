/*
 * Filters, sorts and merges stay search results whose filter facets point at hotels by their
 * position in a shared hotel ID list. applyFilterSelections folds user filter selections into
 * copies of each facet, and mergeFilters carries user values from an older filter set onto a newly
 * received one. applyFilters checks each list index against the range and value-set buckets.
 * applySorting turns a sort key's index list into hotel IDs, combineFilteredAndSorted keeps that
 * order while dropping filtered-out IDs, and findBestResultPerSort picks one qualifying hotel per
 * sort. Bucket indexes only mean something against the same hotelIdList passed alongside them, so
 * callers must keep the two in step; no state is kept between calls.
 */
package com.pelratra.android.search.iris.v1.hotels.service.impl

import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.PriceUtils
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.search.filters.model.FilterSource
import com.pelratra.android.search.filters.model.NameFilter
import com.pelratra.android.search.filters.model.SelectionState
import com.pelratra.android.search.filters.model.filterselection.FilterSelection
import com.pelratra.android.search.hotels.filters.model.HotelDebugFilters
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import com.pelratra.android.search.iris.v1.hotels.model.HotelSortOption
import com.pelratra.android.search.iris.v1.hotels.model.IrisHotelSearchLatLon
import com.pelratra.android.smarty.model.SmartyResultDeserializer
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import filterselection.FilterSelectionAction
import hotel.filter.valueset.FilterCombineMode
import hotel.filter.valueset.FilterItemType
import hotel.filter.valueset.FilterItemVisibility
import hotel.filter.valueset.HotelFilterSet
import hotel.filter.valueset.IrisHotelSearchFilterData
import hotel.filter.valueset.IrisHotelSearchRangeFilter
import hotel.filter.valueset.IrisHotelSearchValueSetFilter
import hotel.filter.valueset.IrisHotelSearchValueSetFilterItem
import hotels.search.HotelFilterProcessor
import app.preferences.AppPreferences
import app.trips.entry.SearchResultItem
import kotlin.math.max
import kotlin.math.min

/**
 * Stateless apart from its two dependencies: preferences supply the debug results filter name and
 * appConfig supplies the flag consulted by getDefaultSorting.
 */
class IrisHotelFilterServiceImpl(
    private val applicationSettings: AppPreferences,
    private val appConfig: AppConfig,
) : HotelFilterProcessor {

    /**
     * The input map is returned as is when the preference name maps to no HotelDebugFilters.
     * Otherwise only HotelSearchResult2 values are passed to the filter, and the map is rebuilt
     * keyed by hotelId. Other SearchResultItem types and the original keys are therefore lost, and
     * if two results share a hotelId the later one wins.
     */
    override fun applyHotelsDebugFilters(originalResultsMap: Map<String, SearchResultItem>): Map<String, SearchResultItem> {
        var resultsMap = originalResultsMap
        HotelDebugFilters.fromPreferencesName(applicationSettings.selectedDebugResultsFilter)
            ?.let { hotelFilterCallback ->
                val filteredHotelsList =
                    hotelFilterCallback.filter(originalResultsMap.values.filterIsInstance<HotelSearchResult2>())
                resultsMap = filteredHotelsList.associateBy { it.hotelId }
            }
        return resultsMap
    }

    /**
     * Returns null for a null filter. Otherwise each facet is held in a local var so several
     * selections on the same facet chain, each working on the output of the one before. Selections
     * with an unknown filterName are skipped. badge, brands, internalBookingSites and
     * lastChangeSource are passed through untouched.
     */
    override fun applyFilterSelections(
        filter: IrisHotelSearchFilterData?,
        yourFilters: List<StreamingPollYourFiltersEntry>,
        isReset: Boolean,
        hotelIdList: List<String>,
    ): IrisHotelSearchFilterData? {
        if (filter == null) {
            return null
        }

        var price = filter.price
        var distance = filter.distance
        var amenities = filter.amenities
        var ambiance = filter.ambiance
        var bookingSites = filter.bookingSites
        var stars = filter.stars
        var reviews = filter.reviews
        var hotelType = filter.hotelType
        var talvavik = filter.talvavik
        var neighborhood = filter.neighborhood
        var cities = filter.cities
        var cityOnly = filter.cityOnly
        var other = filter.other
        var hotels = filter.hotelNames
        var location = filter.location
        // The entry-level isSelected flag and label apply to every selection in that entry; the
        // label is only used as the display value of a names-filter item.
        yourFilters.forEach { yourFilterEntry ->
            val filterSelections = yourFilterEntry.filterSelections
            val isSelected = yourFilterEntry.isSelected
            val label = yourFilterEntry.label

            filterSelections.forEach { selection ->
                when (selection.filterName) {
                    FILTER_NAME_PRICE -> {
                        price = price.applyFilterSelection(selection, isSelected, isReset)
                    }

                    // One location selection updates both the distance range and the lat/lon
                    // point, so the range's locationName and the pin change together.
                    FILTER_NAME_LOCATION -> {
                        distance = distance.applyFilterSelection(selection, isSelected, isReset)
                        location = location.applyFilterSelection(selection, isSelected, isReset)
                    }

                    FILTER_NAME_NEIGHBORHOOD -> {
                        neighborhood = neighborhood.applyFilterSelection(selection, isSelected, isReset)
                    }

                    // Brand buckets are looked up in the incoming filter.brands, which this method
                    // never changes.
                    FILTER_NAME_PROPERTY_NAME_OR_BRAND -> {
                        hotels = hotels.applyNamesFilterSelection(
                            selection, isSelected, isReset, hotelIdList, filter.brands,
                            label
                        )
                    }

                    // The selection's own value is not used here: every cityOnly item is set the
                    // same way.
                    FILTER_NAME_PROPERTY_IN_MAIN_CITY -> {
                        cityOnly = cityOnly.applyCityOnlyFilterSelection(isSelected, isReset)
                    }

                    FILTER_NAME_CITY -> {
                        cities = cities.applyFilterSelection(selection, isSelected, isReset)
                    }

                    // Stars and reviews are value sets handled as single choice, so picking one
                    // item clears the user value of the others.
                    FILTER_NAME_NUMBER_OF_STARS -> {
                        stars = stars.applyRangedFilterSelection(selection, isSelected, isReset)
                    }

                    FILTER_NAME_REVIEW_SCORE -> {
                        reviews = reviews.applyRangedFilterSelection(selection, isSelected, isReset)
                    }

                    FILTER_NAME_PROPERTY_TYPE -> {
                        hotelType = hotelType.applyFilterSelection(selection, isSelected, isReset)
                    }

                    FILTER_NAME_AMENITY -> {
                        amenities = amenities.applyFilterSelection(selection, isSelected, isReset)
                    }

                    FILTER_NAME_AMBIANCE -> {
                        ambiance = ambiance.applyFilterSelection(selection, isSelected, isReset)
                    }

                    FILTER_NAME_BOOKING_SITE -> {
                        bookingSites = bookingSites.applyFilterSelection(selection, isSelected, isReset)
                    }

                    FILTER_NAME_TALVAVIK -> {
                        talvavik = talvavik.applyFilterSelection(selection, isSelected, isReset)
                    }

                    FILTER_NAME_OTHER -> {
                        other = other.applyFilterSelection(selection, isSelected, isReset)
                    }
                }
            }
        }
        return IrisHotelSearchFilterData(
            price = price,
            distance = distance,
            amenities = amenities,
            ambiance = ambiance,
            badge = filter.badge,
            bookingSites = bookingSites,
            brands = filter.brands,
            stars = stars,
            reviews = reviews,
            hotelType = hotelType,
            talvavik = talvavik,
            neighborhood = neighborhood,
            cities = cities,
            cityOnly = cityOnly,
            internalBookingSites = filter.internalBookingSites,
            other = other,
            hotelNames = hotels,
            location = location,
            lastChangeSource = filter.lastChangeSource
        )
    }

    /**
     * Returns positions in hotelIdList, not IDs, of the hotels passing every filter; the ID
     * strings themselves are never read. With null filterData every index is kept. Example: three
     * hotels and a filter set that excludes index 1 gives [0, 2].
     */
    override fun applyFilters(
        hotelIdList: List<String>,
        filterData: HotelFilterSet?,
    ): List<Int> {
        val hotelIdIndexes = mutableListOf<Int>()

        hotelIdList.forEachIndexed { i, _ ->
            if ((filterData != null && isIncluded(filterData, i)) || filterData == null) {
                hotelIdIndexes.add(i)
            }
        }
        return hotelIdIndexes
    }

    /**
     * The index list stored under the sort's sortKey decides the order. When the sort or map is
     * null, or the key is absent, the result is a copy of hotelIdList in its original order.
     * Out-of-range indexes are logged and skipped, so the list can be shorter: IDs [a, b, c] with
     * indexes [2, 0, 5] give [c, a] and one logged error.
     */
    override fun applySorting(
        hotelIdList: List<String>,
        sortMap: Map<String, List<Int>>?,
        irisHotelSort: HotelSortOption?,
    ): List<String> {
        val sortedList =
            (
                if (irisHotelSort != null && sortMap != null) {
                    sortMap[irisHotelSort.sortKey]
                } else {
                    null
                }
                )?.mapNotNull { index ->
                try {
                    hotelIdList[index]
                } catch (e: Exception) {
                    // The list size and sort key are attached so a sort map built against a
                    // different hotel list can be traced.
                    AppLog.errorWithExtras(throwable = e) {
                        addExtra("hotelIdListSize", hotelIdList.size.toString())
                        addExtra("sort", irisHotelSort?.sortKey)
                    }
                    null
                }
            } ?: hotelIdList.toList()

        return sortedList
    }

    /**
     * Order comes only from sortedIds and membership only from filteredIds; an ID that is filtered
     * in but absent from sortedIds is not added.
     */
    override fun combineFilteredAndSorted(
        filteredIds: Set<String>,
        sortedIds: List<String>,
    ): List<String> = sortedIds.filter { hotelId -> hotelId in filteredIds }

    /**
     * An empty selection list yields true. A null filter with any selection yields false, because
     * each check returns false for a null receiver.
     */
    override fun isFilterSelectionListSelected(
        filter: IrisHotelSearchFilterData?,
        selectionList: List<FilterSelection>,
    ): Boolean = selectionList.all { selection -> filter.isFilterSelectionSelected(selection) }

    /**
     * Dispatches on filterName to the matching facet check; a null receiver or an unknown name
     * gives false.
     */
    private fun IrisHotelSearchFilterData?.isFilterSelectionSelected(
        selection: FilterSelection,
    ): Boolean {
        var selected = false
        if (this != null) {
            when (selection.filterName) {
                FILTER_NAME_PRICE -> selected = price.isFilterSelectionSelected(selection)
                // A location selection is checked only against the distance range's locationName,
                // not against the lat/lon pin.
                FILTER_NAME_LOCATION -> selected = distance.isFilterSelectionSelected(selection)
                FILTER_NAME_NEIGHBORHOOD -> selected = neighborhood.isFilterSelectionSelected(selection)
                FILTER_NAME_PROPERTY_NAME_OR_BRAND -> selected = hotelNames.isFilterSelectionSelected(selection)
                // The cityOnly check ignores the selection and reports true when any item is
                // selected.
                FILTER_NAME_PROPERTY_IN_MAIN_CITY -> selected =
                    cityOnly?.items?.let { items -> items.isNotEmpty() && items.any { item -> item.isSelected() } }
                        ?: false

                FILTER_NAME_CITY -> selected = cities.isFilterSelectionSelected(selection)
                FILTER_NAME_NUMBER_OF_STARS -> selected = stars.isFilterSelectionSelected(selection)
                FILTER_NAME_REVIEW_SCORE -> selected = reviews.isFilterSelectionSelected(selection)
                FILTER_NAME_PROPERTY_TYPE -> selected = hotelType.isFilterSelectionSelected(selection)
                FILTER_NAME_AMENITY -> selected = amenities.isFilterSelectionSelected(selection)
                FILTER_NAME_AMBIANCE -> selected = ambiance.isFilterSelectionSelected(selection)
                FILTER_NAME_BOOKING_SITE -> selected = bookingSites.isFilterSelectionSelected(selection)
                FILTER_NAME_TALVAVIK -> selected = talvavik.isFilterSelectionSelected(selection)
                FILTER_NAME_OTHER -> selected = other.isFilterSelectionSelected(selection)
                else -> { // Do nothing
                }
            }
        }
        return selected
    }

    /**
     * Hotel passes only when every range filter and every value-set filter accepts it, checked in
     * that order; the first failure returns false. A filter set with no filters accepts every
     * index.
     */
    private fun isIncluded(filterData: HotelFilterSet, index: Int): Boolean {
        filterData.rangeFilters.forEach { filter ->
            if (!isIncluded(filter, index)) {
                return false
            }
        }
        filterData.valueSetFilters.forEach { filter ->
            if (!isIncluded(filter, index)) {
                return false
            }
        }
        return true
    }

    /**
     * Each bucket holds the hotel indexes falling into one step of the range, and the buckets from
     * minValue up to maxValue minus one are the selected span. A null filter or null buckets
     * accepts everything. An empty buckets list gives an empty slice of equal size, so it also
     * accepts everything.
     */
    private fun isIncluded(rangeFilter: IrisHotelSearchRangeFilter?, index: Int): Boolean {
        if (rangeFilter == null) {
            return true
        }
        val minValue = rangeFilter.minValue
        val maxValue = rangeFilter.maxValue
        val buckets = rangeFilter.buckets

        // Bounds are clamped to the list. Example: 5 buckets, minValue 1, maxValue 3 slice buckets
        // 1..2, and hotel 7 passes only if one of those two buckets holds 7. If minValue ends
        // above the clamped end, the slice is empty and no hotel passes.
        val slicedBucket: List<IntArray>? = buckets?.slice(max(minValue, 0)..min(maxValue - 1, buckets.size - 1))
        // The whole range is selected, so every result passes
        val already_processed = if (slicedBucket?.size == buckets?.size) true else null

        return (
            already_processed ?: if (slicedBucket != null) {
                slicedBucket.any { bucket ->
                    (bucket.contains(index))
                }
            } else {
                null
            }
            ) ?: true
    }

    /**
     * items and buckets are parallel lists: bucket i holds the hotel indexes tied to item i. If
     * either is null or their sizes differ, is_included is false, so a UNION filter rejects the
     * hotel and an INTERSECTION filter accepts it.
     */
    private fun isIncluded(valueSetFilter: IrisHotelSearchValueSetFilter?, index: Int): Boolean {
        if (valueSetFilter == null) {
            return true
        }
        val items = valueSetFilter.items
        val buckets = valueSetFilter.buckets

        // A union filter without any enabled selected item lets every result pass
        val already_processed =
            items != null && buckets != null && items.size == buckets.size &&
                valueSetFilter.combinationMethod == FilterCombineMode.UNION && items.none { items -> !items.isDisabled() && items.isSelected() }

        val is_included =
            items != null && buckets != null && items.size == buckets.size && (already_processed || (items.deepSearch(index, valueSetFilter)))

        // For UNION a hotel passes if some enabled item's visibility rule accepts it. For
        // INTERSECTION, deepSearch is true when some enabled item rejects the hotel, so negating
        // it means the hotel passes only when no enabled item rejects it. Any other
        // combinationMethod gives false.
        return (valueSetFilter.combinationMethod == FilterCombineMode.UNION && is_included) ||
            (valueSetFilter.combinationMethod == FilterCombineMode.INTERSECTION && !is_included)
    }

    /**
     * Finds the first enabled item whose outcome sets is_included; once set, later items are
     * skipped. Disabled items never affect the result. filter.buckets is read with !!, so callers
     * must first check that buckets is non-null and as long as this list, as isIncluded does.
     */
    private fun List<IrisHotelSearchValueSetFilterItem>.deepSearch(
        index: Int,
        filter: IrisHotelSearchValueSetFilter,
    ): Boolean {
        var is_included = false
        forEachIndexed { i, it ->

            if (!is_included) {
                if (!it.isDisabled()) {
                    val bucket = filter.buckets!![i]
                    is_included =
                        (filter.combinationMethod == FilterCombineMode.UNION && isIncluded(it, bucket, index)) ||
                        (filter.combinationMethod == FilterCombineMode.INTERSECTION && !isIncluded(it, bucket, index))
                }
            }
        }
        return is_included
    }

    /**
     * Selected items use strategyWhenSelected and others strategyWhenUnselected. Names-filter
     * items built in this file use VISIBLE_IF_IN_BUCKET when checked and NOT_VISIBLE when not, so
     * a selected hotel or brand lets through only the indexes in its own bucket.
     */
    private fun isIncluded(
        valueSetFilterItem: IrisHotelSearchValueSetFilterItem,
        bucket: IntArray,
        index: Int,
    ): Boolean {
        val visibility = if (valueSetFilterItem.isSelected()) {
            valueSetFilterItem.strategyWhenSelected
        } else {
            valueSetFilterItem.strategyWhenUnselected
        }
        return when (visibility) {
            FilterItemVisibility.VISIBLE -> true
            FilterItemVisibility.VISIBLE_IF_NOT_IN_BUCKET -> !bucket.contains(index)
            FilterItemVisibility.VISIBLE_IF_IN_BUCKET -> bucket.contains(index)
            FilterItemVisibility.NOT_VISIBLE -> false
        }
    }

    /**
     * Returns null when there is no base filter. The base supplies the facet structure and
     * buckets; changesToApply only supplies the user's choices laid on top.
     */
    override fun mergeFilters(
        baseFilter: IrisHotelSearchFilterData?,
        changesToApply: IrisHotelSearchFilterData?,
        hotelIdList: List<String>,
    ): IrisHotelSearchFilterData? {
        return baseFilter?.let {
            it.applyFromOtherFilter(
                changesToApply,
                hotelIdList,
            )
        }
    }

    /**
     * The receiver is the new filter set and from holds the user's current one. Any facet missing
     * from the receiver stays null even if from has it. location is taken from from whenever from
     * is non-null, even if from.location is null. lastChangeSource falls back to OTHER.
     */
    private fun IrisHotelSearchFilterData.applyFromOtherFilter(
        from: IrisHotelSearchFilterData?,
        hotelIdList: List<String>,
    ): IrisHotelSearchFilterData {
        val price = applyActiveRangeFilter(from?.price, price)
        val distance = applyActiveRangeFilter(from?.distance, distance)
        val amenities = applyActiveValueSetFilter(from?.amenities, amenities)
        val ambiance = applyActiveValueSetFilter(from?.ambiance, ambiance)
        val bookingSites = applyActiveValueSetFilter(from?.bookingSites, bookingSites)
        val hotelType = applyActiveValueSetFilter(from?.hotelType, hotelType)
        val neighborhood = applyActiveValueSetFilter(from?.neighborhood, neighborhood)
        val cities = applyActiveValueSetFilter(from?.cities, cities)
        val stars = applyActiveValueSetFilter(from?.stars, stars)
        val reviews = applyActiveValueSetFilter(from?.reviews, reviews)
        val talvavik = applyActiveValueSetFilter(from?.talvavik, talvavik)
        val cityOnly = applyActiveValueSetFilter(from?.cityOnly, cityOnly)
        val other = applyActiveValueSetFilter(from?.other, other)
        // brands here still refers to the receiver's brands property, since the local val brands
        // is declared on the next line, so hotel-name buckets come from the new filter's brands.
        val hotels = applyActiveHotelNames(from?.hotelNames, brands, hotelIdList)
        val brands = applyActiveValueSetFilter(from?.brands, brands)
        val badge = applyActiveValueSetFilter(from?.badge, badge)
        val internalBookingSites = applyActiveValueSetFilter(from?.internalBookingSites, internalBookingSites)
        val location = if (from == null) location else from.location
        val lastChangeSource = from?.lastChangeSource ?: FilterSource.OTHER

        return IrisHotelSearchFilterData(
            price,
            distance,
            amenities,
            ambiance,
            badge,
            bookingSites,
            brands,
            stars,
            reviews,
            hotelType,
            talvavik,
            neighborhood,
            cities,
            cityOnly,
            internalBookingSites,
            other,
            hotels,
            location,
            lastChangeSource,
        )
    }

    /**
     * Null response gives null, and a missing active filter gives a plain copy. Otherwise the
     * user's min and max are remapped by value rather than copied as indexes, because the two
     * filters' values arrays can differ. locationName prefers the active one.
     */
    private fun applyActiveRangeFilter(
        active: IrisHotelSearchRangeFilter?,
        response: IrisHotelSearchRangeFilter?,
    ): IrisHotelSearchRangeFilter? {
        return if (response == null) null else if (active == null) response.copy() else response.copy(
            minUserValue = mergeMinValue(response, active, active.minUserValue),
            maxUserValue = mergeMaxValue(response, active, active.maxUserValue),
            selectionType = active.selectionType,
            locationName = active.locationName ?: response.locationName,
        )
    }

    // Maps the source filter's minimum index onto the values of the target filter
    private fun mergeMinValue(
        targetFilter: IrisHotelSearchRangeFilter,
        sourceFilter: IrisHotelSearchRangeFilter,
        sourceIndex: Int?,
    ): Int? {
        // Null or out-of-range indexes mean no user minimum. An index at the source's default maps
        // to the target's default. Otherwise it rounds down to the last target value not above the
        // old one. Example: source values [0, 50, 100, 200] at index 2 is 100; target [0, 80, 150]
        // gives index 1 (80). If no target value fits, the target default is used.
        return if (sourceIndex == null || sourceIndex > sourceFilter.values.lastIndex ||
            sourceIndex < 0
        ) {
            null
        } else if (sourceIndex == sourceFilter.defaultMinValue) {
            targetFilter.defaultMinValue
        } else {
            val oldMinValue = sourceFilter.values[sourceIndex]
            val newMinValue = targetFilter.values.indexOfLast { it <= oldMinValue }
            if (newMinValue < 0) {
                targetFilter.defaultMinValue
            } else {
                newMinValue
            }
        }
    }

    // Maps the source filter's maximum index onto the values of the target filter
    private fun mergeMaxValue(
        targetFilter: IrisHotelSearchRangeFilter,
        sourceFilter: IrisHotelSearchRangeFilter,
        sourceIndex: Int?,
    ): Int? {
        // Same checks as mergeMinValue, but this rounds up to the first target value at or above
        // the old one. Example: old maximum 100 against target [0, 80, 150] gives index 2 (150),
        // so a remapped range never narrows at the top.
        return if (sourceIndex == null || sourceIndex > sourceFilter.values.lastIndex ||
            sourceIndex < 0
        ) {
            null
        } else if (sourceIndex == sourceFilter.defaultMaxValue) {
            targetFilter.defaultMaxValue
        } else {
            val oldMaxValue = sourceFilter.values[sourceIndex]
            val newMaxValue = targetFilter.values.indexOfFirst { it >= oldMaxValue }
            if (newMaxValue < 0) {
                targetFilter.defaultMaxValue
            } else {
                newMaxValue
            }
        }
    }

    /**
     * Structure, buckets and items come from response; only userValue and selectionType of
     * matching items come from active.
     */
    private fun applyActiveValueSetFilter(
        active: IrisHotelSearchValueSetFilter?,
        response: IrisHotelSearchValueSetFilter?,
    ): IrisHotelSearchValueSetFilter? {
        return if (response == null) null else if (active == null) {
            response.copy()
        } else {
            response.copy(
                items = mergeValueSetItems(
                    response.items ?: emptyList(),
                    active.items ?: emptyList(),
                ),
            )
        }
    }

    /**
     * The target's item order and set are kept. Source items with no match are dropped, and target
     * items with no match keep their own values. With duplicates, the first matching source item
     * wins.
     */
    private fun mergeValueSetItems(
        targetItems: List<IrisHotelSearchValueSetFilterItem>,
        sourceItems: List<IrisHotelSearchValueSetFilterItem>,
    ): List<IrisHotelSearchValueSetFilterItem> {
        return targetItems.map { item ->
            val actualUserItem = sourceItems.firstOrNull { storedItem -> item.matches(storedItem) }
            if (actualUserItem == null) {
                item.copy()
            } else {
                item.copy(userValue = actualUserItem.userValue, selectionType = actualUserItem.selectionType)
            }
        }
    }

    /**
     * Matching is by id, falling back to displayValue only when this item's id is null; the other
     * item's id is not consulted.
     */
    private fun IrisHotelSearchValueSetFilterItem.matches(other: IrisHotelSearchValueSetFilterItem): Boolean {
        return if (this.id == null) {
            this.displayValue == other.displayValue
        } else {
            this.id == other.id
        }
    }

    /**
     * With no active items the result is an empty UNION filter. isIncluded treats equal-length
     * empty items and buckets with nothing selected as passing every hotel, so an empty names
     * filter hides nothing.
     */
    private fun applyActiveHotelNames(
        active: IrisHotelSearchValueSetFilter?,
        brands: IrisHotelSearchValueSetFilter?,
        hotelIdList: List<String>,
    ): IrisHotelSearchValueSetFilter {
        return if (active == null || active.items.isNullOrEmpty()) {
            IrisHotelSearchValueSetFilter(FilterCombineMode.UNION, emptyList(), emptyArray())
        } else {
            applyActiveHotelNamesInternal(
                active.items,
                hotelIdList,
                brands,
            )
        }
    }

    /**
     * Every active item is rebuilt as user-selected and enabled, visible only for hotels in its
     * bucket. A HOTEL item's bucket is its position in hotelIdList. Brand and brand-group items
     * use the bucket at the same position in brands, found by an id of the form smartyTypeKey +
     * "-" + item id.
     */
    private fun applyActiveHotelNamesInternal(
        activeItems: List<IrisHotelSearchValueSetFilterItem>,
        hotelIdList: List<String>,
        brands: IrisHotelSearchValueSetFilter?,
    ): IrisHotelSearchValueSetFilter {
        val newItems =
            activeItems.map { item ->
                IrisHotelSearchValueSetFilterItem(
                    displayValue = item.displayValue,
                    id = item.id,
                    valueFromServer = false,
                    defaultValue = false,
                    disabled = false,
                    checked = FilterItemVisibility.VISIBLE_IF_IN_BUCKET,
                    unchecked = FilterItemVisibility.NOT_VISIBLE,
                    null,
                    null,
                    null,
                    userValue = true,
                    itemType = item.itemType,
                    selectionType = SelectionState.USER,
                )
            }
        // Built in step with newItems so the parallel-list rule in isIncluded holds.
        val newBuckets: MutableList<IntArray> = mutableListOf()

        newItems.forEach { item ->
            val itemId = item.id
            if (item.itemType == FilterItemType.HOTEL) {
                val hotelIndex = hotelIdList.indexOf(itemId)
                newBuckets.add(if (hotelIndex < 0) intArrayOf() else intArrayOf(hotelIndex))
            } else {
                if (brands != null) {
                    // Item types other than HOTEL and BRAND take the brand-group prefix.
                    val searchId = if (item.itemType == FilterItemType.BRAND) {
                        "${NameFilter.SmartyType.BRAND.smartyTypeKey}-$itemId"
                    } else {
                        "${NameFilter.SmartyType.BRAND_GROUP.smartyTypeKey}-$itemId"
                    }
                    val indexAllItems = brands.items?.indexOfFirst { allItem -> allItem.id == searchId }
                    // A missing match or null items gives an empty bucket, and a null buckets
                    // array becomes an empty bucket on the next line. An empty bucket makes the
                    // selected item match no hotel.
                    val bucket = if ((indexAllItems ?: -1) < 0) intArrayOf() else brands.buckets?.get(indexAllItems!!)
                    newBuckets.add(bucket ?: intArrayOf())
                } else {
                    newBuckets.add(intArrayOf())
                }
            }
        }
        return IrisHotelSearchValueSetFilter(FilterCombineMode.UNION, newItems, newBuckets.toTypedArray())
    }

    /**
     * A null receiver comes back as null. FILTER_SELECTED needs a point, and the two range actions
     * need selectedValue to parse as an Int. Any other action, or a missing value, returns the
     * filter unchanged.
     */
    private fun IrisHotelSearchRangeFilter?.applyFilterSelection(
        selection: FilterSelection,
        isSelect: Boolean,
        isReset: Boolean,
    ): IrisHotelSearchRangeFilter? {
        var returnFilter = this

        val filterSelectionValue = try {
            selection.selectedValue?.toInt()
        } catch (e: Exception) {
            null
        }

        val isNoValue = when (selection.action) {
            FilterSelectionAction.FILTER_SELECTED -> selection.point == null
            FilterSelectionAction.MINIMUM_CHANGED_IN_RANGE, FilterSelectionAction.MAXIMUM_CHANGED_IN_RANGE -> filterSelectionValue == null
            else -> true
        }

        // Past the isNoValue check, only FILTER_SELECTED with a point or a range action with a
        // parsed value continues.
        if (returnFilter != null) {
            if (isNoValue) {
                return returnFilter
            }

            when (selection.action) {
                FilterSelectionAction.MINIMUM_CHANGED_IN_RANGE, FilterSelectionAction.MAXIMUM_CHANGED_IN_RANGE -> {
                    var min = returnFilter.minUserValue
                    var max = returnFilter.maxUserValue

                    when (selection.action) {
                        FilterSelectionAction.MAXIMUM_CHANGED_IN_RANGE -> {
                            if (isReset) {
                                max = null
                            } else {
                                // Example with values [0, 50, 100, 200] and selected value 120:
                                // the first value at or above it is index 3. No such value, or
                                // deselecting, gives the last index. The result is then raised to
                                // at least minValue, and reset clears the user maximum.
                                max = if (isSelect) {
                                    (
                                        returnFilter.values.indexOfFirst { value -> value >= filterSelectionValue!! }
                                            .takeIf { index -> index >= 0 }
                                            ?: returnFilter.values.lastIndex
                                        )
                                } else {
                                    returnFilter.values.lastIndex
                                }
                                    .let { index -> maxOf(index, returnFilter!!.minValue) }
                            }
                        }

                        FilterSelectionAction.MINIMUM_CHANGED_IN_RANGE -> {
                            if (isReset) {
                                min = null
                            } else {
                                // Same values and selected value 120: the last value at or below
                                // it is index 2. No such value, or deselecting, gives 0. The
                                // result is capped at maxValue, and reset clears the user minimum.
                                min = if (isSelect) {
                                    (
                                        returnFilter.values.indexOfLast { value -> value <= filterSelectionValue!! }
                                            .takeIf { index -> index >= 0 }
                                            ?: 0
                                        )
                                } else {
                                    0
                                }
                                    .let { index -> minOf(index, returnFilter!!.maxValue) }
                            }
                        }

                        else -> { // Do nothing
                        }
                    }
                    // The bound not named by the action keeps its current user value.
                    // selectionType becomes USER even when a reset cleared a bound.
                    return returnFilter.copy(
                        minUserValue = min,
                        maxUserValue = max,
                        selectionType = SelectionState.USER
                    )
                }

                else -> {
                    // Only FILTER_SELECTED with a non-null point reaches this branch, because
                    // every other case returned above. locationName is set on select and cleared
                    // on deselect or reset.
                    val selectionPrevious = selection.point!!
                    returnFilter = returnFilter.copy(
                        locationName = if (isSelect && !isReset) selectionPrevious.name else null
                    )
                }
            }
        }
        return returnFilter
    }

    /**
     * FILTER_SELECTED compares the point name with locationName. The range actions compare against
     * minValue and maxValue, not the user values, falling back to the defaults when an index is
     * outside values. Example: values [0, 50, 100, 200], maxValue 2, selected 120 gives 100 <=
     * 120, so true.
     */
    private fun IrisHotelSearchRangeFilter?.isFilterSelectionSelected(
        selection: FilterSelection,
    ): Boolean = when (selection.action) {
        FilterSelectionAction.FILTER_SELECTED -> {
            val filterSelectionValue = selection.point?.name
            if (this == null || filterSelectionValue == null) {
                false
            } else {
                this.locationName == filterSelectionValue
            }
        }

        FilterSelectionAction.MINIMUM_CHANGED_IN_RANGE, FilterSelectionAction.MAXIMUM_CHANGED_IN_RANGE -> {
            val filterSelectionValue = try {
                selection.selectedValue?.toInt()
            } catch (e: Exception) {
                null
            }
            when {
                this == null || filterSelectionValue == null || this.values.isEmpty() -> false
                else -> {
                    val values = this.values
                    when (selection.action) {
                        FilterSelectionAction.MAXIMUM_CHANGED_IN_RANGE -> {
                            values[this.maxValue
                                .takeIf { maxValue -> maxValue in values.indices }
                                    ?: this.defaultMaxValue] <= filterSelectionValue
                        }

                        else -> {
                            values[this.minValue
                                .takeIf { minValue -> minValue in values.indices }
                                    ?: this.defaultMinValue] >= filterSelectionValue
                        }
                    }
                }
            }
        }

        else -> false
    }

    /**
     * The item whose id equals selectedValue gets null on reset, the inverse of isSelect for
     * FILTER_UNSELECTED, and isSelect otherwise. With SELECT_ONLY and isSelect, every other item
     * is set to false. Each item's selectionType is recomputed: SERVER_DEFAULT when its value is
     * null, USER otherwise.
     */
    private fun IrisHotelSearchValueSetFilter?.applyFilterSelection(
        selection: FilterSelection,
        isSelect: Boolean,
        isReset: Boolean,
    ): IrisHotelSearchValueSetFilter? {
        var filters = this

        if (filters != null) {
            val items = filters.items?.map { item ->

                val value = if (item.id == selection.selectedValue) {
                    when {
                        isReset -> null
                        selection.action == FilterSelectionAction.FILTER_UNSELECTED -> !isSelect
                        else -> isSelect
                    }
                } else {
                    when {
                        selection.action == FilterSelectionAction.SELECT_ONLY -> if (isSelect) false else item.userValue
                        else -> item.userValue
                    }
                }
                item.copy(
                    userValue = value,
                    selectionType = if (value == null) SelectionState.SERVER_DEFAULT else SelectionState.USER
                )
            }
            filters = filters.copy(items = items)
        }
        return filters
    }

    /**
     * SELECT_ONLY is true only when the named item is selected and every other item is not;
     * unknown actions give false.
     */
    private fun IrisHotelSearchValueSetFilter?.isFilterSelectionSelected(
        selection: FilterSelection,
    ): Boolean = if (this == null) {
        false
    } else {
        val items = this.items ?: emptyList()
        when (selection.action) {
            FilterSelectionAction.FILTER_SELECTED -> items.any { item -> item.id == selection.selectedValue && item.isSelected() }
            FilterSelectionAction.FILTER_UNSELECTED -> items.any { item -> item.id == selection.selectedValue && !item.isSelected() }
            FilterSelectionAction.SELECT_ONLY -> items.all { item -> (item.id == selection.selectedValue) == item.isSelected() }
            else -> false
        }
    }

    /**
     * Sets every item at once: true or false from isSelect, or back to the server default on
     * reset.
     */
    private fun IrisHotelSearchValueSetFilter?.applyCityOnlyFilterSelection(
        isSelect: Boolean,
        isReset: Boolean,
    ): IrisHotelSearchValueSetFilter? {
        var filters = this

        if (filters != null) {
            val items = filters.items?.map { item ->
                item.copy(
                    userValue = if (isReset) null else isSelect,
                    selectionType = if (isReset) SelectionState.SERVER_DEFAULT else SelectionState.USER
                )
            }
            filters = filters.copy(items = items)
        }
        return filters
    }

    /**
     * Single choice: selecting "4" among items "3", "4", "5" gives false, true, false. Deselect or
     * reset sets every item to null with SERVER_DEFAULT.
     */
    private fun IrisHotelSearchValueSetFilter?.applyRangedFilterSelection(
        selection: FilterSelection,
        isSelect: Boolean,
        isReset: Boolean,
    ): IrisHotelSearchValueSetFilter? {
        var filters = this

        if (filters != null) {
            val items = filters.items?.map { item ->
                item.copy(
                    userValue = if (isReset || !isSelect) null else item.id == selection.selectedValue,
                    selectionType = if (isReset || !isSelect) SelectionState.SERVER_DEFAULT else SelectionState.USER
                )
            }
            filters = filters.copy(items = items)
        }
        return filters
    }

    /**
     * Only FILTER_SELECTED changes the pin. A select with a point builds a new one with missing
     * coordinates as 0.0, while deselect, reset or a missing point clears it. Other actions keep
     * the existing pin.
     */
    private fun IrisHotelSearchLatLon?.applyFilterSelection(
        selection: FilterSelection,
        isSelect: Boolean,
        isReset: Boolean,
    ): IrisHotelSearchLatLon? {
        var filters = this

        when (selection.action) {
            FilterSelectionAction.FILTER_SELECTED -> {
                val selectionPrevious = selection.point
                filters = if (!isReset && isSelect && selectionPrevious != null) {
                    IrisHotelSearchLatLon(
                        name = selectionPrevious.name,
                        latitude = selectionPrevious.latitude ?: 0.0,
                        longitude = selectionPrevious.longitude ?: 0.0
                    )
                } else {
                    null
                }
            }

            else -> { // Do nothing
            }
        }
        return filters
    }

    /**
     * Any existing item with the selected id is removed with its bucket, and on select a fresh
     * item is appended at the end, so reselecting moves it last. buckets must be at least as long
     * as items. A null receiver starts from empty, and the result is always a non-null UNION
     * filter. Unlike applyActiveHotelNamesInternal, selectionType is not passed here.
     */
    private fun IrisHotelSearchValueSetFilter?.applyNamesFilterSelection(
        selection: FilterSelection,
        isSelect: Boolean,
        isReset: Boolean,
        hotelIdList: List<String>,
        brands: IrisHotelSearchValueSetFilter?,
        label: String?,
    ): IrisHotelSearchValueSetFilter {
        val buckets = this?.buckets ?: emptyArray()
        val items = this?.items ?: emptyList()
        val newBuckets: MutableList<IntArray> = mutableListOf()
        val newItems: MutableList<IrisHotelSearchValueSetFilterItem> = mutableListOf()

        items.forEachIndexed { index, item ->
            if (item.id != selection.selectedValue) {
                newItems.add(item)
                newBuckets.add(buckets[index])
            }
        }
        if (!isReset && isSelect) {
            val selectedValue = selection.selectedValue ?: ""
            val itemType = selection.itemType
            newItems.add(
                IrisHotelSearchValueSetFilterItem(
                    displayValue = label.orEmpty(),
                    id = selectedValue,
                    valueFromServer = false,
                    defaultValue = false,
                    disabled = false,
                    checked = FilterItemVisibility.VISIBLE_IF_IN_BUCKET,
                    unchecked = FilterItemVisibility.NOT_VISIBLE,
                    null,
                    null,
                    null,
                    userValue = true,
                    itemType = itemType
                )
            )
            newBuckets.add(generateNamesFilterBuckets(itemType, hotelIdList, selectedValue, brands))
        }
        return IrisHotelSearchValueSetFilter(FilterCombineMode.UNION, newItems, newBuckets.toTypedArray())
    }

    /**
     * A HOTEL gets a one-element bucket with its position in hotelIdList, or an empty bucket when
     * absent. Other types take the bucket of the brands item whose id equals this id as given,
     * with no prefix added; no match or null brands gives an empty bucket.
     */
    private fun generateNamesFilterBuckets(
        selectionItemType: FilterItemType,
        hotelIdList: List<String>,
        id: String,
        brands: IrisHotelSearchValueSetFilter?,
    ): IntArray {
        if (selectionItemType == FilterItemType.HOTEL) {
            val hotelIndex = hotelIdList.indexOf(id)
            return if (hotelIndex < 0) intArrayOf() else intArrayOf(hotelIndex)
        } else {
            val currentBucket = brands?.let { allFilters ->
                val indexAllItems = allFilters.items?.indexOfFirst { allItem -> allItem.id == id }
                val bucket = if ((indexAllItems ?: -1) < 0) intArrayOf() else allFilters.buckets?.get(indexAllItems!!)
                bucket
            }
            return currentBucket ?: intArrayOf()
        }
    }

    /**
     * The brand-group prefix is tested before the brand prefix. A value with neither prefix,
     * including a null or empty one, counts as HOTEL.
     */
    private val FilterSelection.itemType: FilterItemType
        get() {
            val selectedValue = selectedValue.orEmpty()

            return when {
                selectedValue.startsWith(SmartyResultDeserializer.LocationType.HOTEL_BRAND_GROUP.locationTypeApiKey + "-") -> FilterItemType.BRAND_GROUP
                selectedValue.startsWith(SmartyResultDeserializer.LocationType.HOTEL_BRAND.locationTypeApiKey + "-") -> FilterItemType.BRAND
                else -> FilterItemType.HOTEL
            }
        }

    /**
     * Address, landmark and coordinate searches get the specific-location default unless the flag
     * forces recommended sorting. A null request or any other location type gets the general
     * default.
     */
    override fun getDefaultSorting(request: StaysSearchRequest?): HotelSortOption {
        return if (!appConfig.Feature_Stays_Always_Use_Recommended_Sort() &&
            request?.location?.locationType in listOf(LocationType.ADDRESS, LocationType.LANDMARK, LocationType.COORDINATES)
        ) {
            HotelSortOption.SPECIFIC_LOCATION_DEFAULT_SORT_OPTION
        } else {
            HotelSortOption.DEFAULT_SORT_OPTION
        }
    }

    /**
     * For each sort key, picks the first hotel in that sort's order that is filtered in, is not
     * the pinned result, and has a price PriceUtils does not treat as info-only. The pinned
     * exclusion does not apply to FEATURED_DESCENDING. Sorts with no qualifying hotel get no
     * entry.
     */
    override fun findBestResultPerSort(
        hotelIdList: List<String>,
        sortMap: Map<String, List<Int>>?,
        filteredIds: Set<String>,
        allResultsMap: Map<String, HotelSearchResult2?>,
        request: StaysSearchRequest?,
    ): Map<HotelSortOption, String> {
        val allSorts: Map<String, List<Int>> = sortMap.orEmpty()
        val allSelectedHotels: HashMap<HotelSortOption, String> = hashMapOf()

        // The explicit pinned result wins. Otherwise a STAY location with a simple location ID
        // supplies the pinned hotel.
        val pinnedHotelId = request?.pinnedResultId
            ?: request?.location?.takeIf { it.locationType == LocationType.STAY }?.locationID
                ?.let { it as? StaysSearchRequestLocationIDSimple }?.id

        allSorts.forEach { (sortName, indexIdList) ->
            val selectedItem = indexIdList
                .firstOrNull { indexInHotelIdList ->
                    val hotelId = try {
                        // Indexes beyond hotelIdList are logged with the sort name and treated as
                        // not qualifying instead of ending the search.
                        hotelIdList[indexInHotelIdList]
                    } catch (e: IndexOutOfBoundsException) {
                        AppLog.errorWithExtras(throwable = e) {
                            addExtra("Hotel ID list size", hotelIdList.size.toString())
                            addExtra("index", indexInHotelIdList.toString())
                            addExtra("sort", sortName)
                        }
                        null
                    }
                    if (hotelId == null || hotelId !in filteredIds) return@firstOrNull false
                    if (HotelSortOption.fromSortKey(sortName) != HotelSortOption.FEATURED_DESCENDING) {
                        if (hotelId == pinnedHotelId) return@firstOrNull false
                    }
                    // The price is generated with arguments 1 and 1 for every hotel, so all sorts
                    // are judged on the same basis.
                    !PriceUtils.isInfoPrice(
                        allResultsMap[hotelId]
                            ?.generatePrice(1, 1)
                    )
                }

            if (selectedItem != null) {
                val sort: HotelSortOption = HotelSortOption.fromSortKey(sortName)!!
                // selectedItem is a position in hotelIdList, so it is mapped back to the hotel ID
                // here.
                allSelectedHotels[sort] = hotelIdList[selectedItem]
            }
        }

        return allSelectedHotels
    }

    /**
     * These strings are matched against FilterSelection.filterName. Some differ from the facet
     * names: the location constant holds "distance" and the property name or brand constant holds
     * "brands".
     */
    companion object {
        private const val FILTER_NAME_PRICE = "price"
        private const val FILTER_NAME_LOCATION = "distance"
        private const val FILTER_NAME_NUMBER_OF_STARS = "stars"
        private const val FILTER_NAME_REVIEW_SCORE = "reviews"
        private const val FILTER_NAME_PROPERTY_TYPE = "type"
        private const val FILTER_NAME_NEIGHBORHOOD = "neighborhood"
        private const val FILTER_NAME_CITY = "cities"
        private const val FILTER_NAME_PROPERTY_IN_MAIN_CITY = "cityOnly"
        private const val FILTER_NAME_PROPERTY_NAME_OR_BRAND = "brands"
        private const val FILTER_NAME_AMENITY = "amenities"
        private const val FILTER_NAME_AMBIANCE = "ambiance"
        private const val FILTER_NAME_BOOKING_SITE = "bookingSites"
        private const val FILTER_NAME_TALVAVIK = "talvavik"
        private const val FILTER_NAME_OTHER = "other"
    }
}
