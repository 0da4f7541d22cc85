/*
 * Turns a pair of hotel filter states into analytics events. processHotelsFilterChange compares
 * the previous state (null when there is none) with the new one, one group of fields at a time,
 * and collects one HotelsFilterChange for each difference it finds. Toggle filters go through
 * processCategoryFilterChange, and price and location sliders are read by index into their value
 * lists. Name filters are compared as sets, star and review ranges go through
 * processRangedChanges, and the other option lists go through processOptionListChanges with a
 * value mapping per list. The collected list is sent to SearchFilterTracker in one call with the
 * search id, and only when it is non-empty.
 */
package com.pelratra.android.elvavo.filtertracking

import app.explore.search.SearchFilterTracker
import app.explore.search.SearchFilterTracker.FilterAction
import app.explore.search.SearchFilterTracker.HotelPriceMode
import app.explore.search.SearchFilterTracker.HotelsFilter
import app.explore.search.SearchFilterTracker.HotelsFilterChange
import app.preferences.AppPreferences
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.NameFilter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.hotels.filters.model.HotelFilterData

/**
 * The tracker receives each batch. The preferences are read only to pick the price mode attached
 * to price changes.
 */
internal class HotelFilterChangeTracker(private val tracker: SearchFilterTracker, private val applicationSettings: AppPreferences) : FilterTrackingBase() {

    companion object {
        /**
         * Raw star option values as they appear in OptionFilter.value, each ending in a semicolon.
         * The review values below reuse some of the same strings, which does not clash because
         * stars and reviews use separate mappings.
         */
        private const val FILTER_VALUE_STARS_ANY = "0;"
        private const val FILTER_VALUE_STARS_TWO = "2;"
        private const val FILTER_VALUE_STARS_THREE = "3;"
        private const val FILTER_VALUE_STARS_FOUR = "4;"
        private const val FILTER_VALUE_STARS_FIVE = "5;"
        private const val FILTER_VALUE_REVIEWS_ANY = "0;"
        private const val FILTER_VALUE_REVIEWS_FOUR = "4;"
        private const val FILTER_VALUE_REVIEWS_SIX = "6;"
        private const val FILTER_VALUE_REVIEWS_EIGHT = "8;"

        /**
         * Tracking strings sent in place of the raw star and review values.
         */
        private const val VALUE_HOTELS_STARS_ANY = "any"
        private const val VALUE_HOTELS_STARS_TWO = "2+"
        private const val VALUE_HOTELS_STARS_THREE = "3+"
        private const val VALUE_HOTELS_STARS_FOUR = "4+"
        private const val VALUE_HOTELS_STARS_FIVE = "5"
        private const val VALUE_HOTELS_REVIEWS_ANY = "any"
        private const val VALUE_HOTELS_REVIEWS_FOUR = "4+"
        private const val VALUE_HOTELS_REVIEWS_SIX = "6+"
        private const val VALUE_HOTELS_REVIEWS_EIGHT = "8+"

        /**
         * Ambiance option values may carry this three-character prefix, which is stripped before
         * tracking.
         */
        private const val VALUE_PREFIX_HOTELS_AMBIANCE = "ha:"
        /**
         * Fixed tracking values for the single toggle filters, one per toggle.
         */
        private const val VALUE_HOTELS_BREAKFAST = "breakfast"
        private const val VALUE_HOTELS_INTERNET = "internet"
        private const val VALUE_HOTELS_CANCEL = "cancellation"
        private const val VALUE_HOTELS_PARKING = "parking"
        private const val VALUE_HOTELS_SHUTTLE = "shuttle"
        private const val VALUE_HOTELS_NO_PRICE = "noprices"
        private const val VALUE_HOTELS_NO_PHOTO = "nophotos"
        private const val VALUE_HOTELS_DEALS_ONLY = "gooddeals"
        private const val VALUE_HOTELS_CITY_ONLY = "cityonly"

        /**
         * Property type value that is rewritten to the shorter log value when tracked.
         */
        private const val VALUE_STAYS_APARTMENT_HOTEL = "apartmentHotel"
        private const val VALUE_STAYS_APARTMENT_HOTEL_LOG = "apthotel"

        /**
         * Translates a raw star value into its tracking string, so "3;" gives "3+". Any other
         * value, null included, gives an empty string.
         */
        private val HOTELS_STARS_VALUE_MAPPING: (String?) -> String = {
            when (it) {
                FILTER_VALUE_STARS_ANY -> VALUE_HOTELS_STARS_ANY
                FILTER_VALUE_STARS_TWO -> VALUE_HOTELS_STARS_TWO
                FILTER_VALUE_STARS_THREE -> VALUE_HOTELS_STARS_THREE
                FILTER_VALUE_STARS_FOUR -> VALUE_HOTELS_STARS_FOUR
                FILTER_VALUE_STARS_FIVE -> VALUE_HOTELS_STARS_FIVE
                else -> ""
            }
        }

        /**
         * Same translation for review scores: "8;" gives "8+", and values not listed give an empty
         * string.
         */
        private val HOTELS_REVIEWS_VALUE_MAPPING: (String?) -> String = {
            when (it) {
                FILTER_VALUE_REVIEWS_ANY -> VALUE_HOTELS_REVIEWS_ANY
                FILTER_VALUE_REVIEWS_FOUR -> VALUE_HOTELS_REVIEWS_FOUR
                FILTER_VALUE_REVIEWS_SIX -> VALUE_HOTELS_REVIEWS_SIX
                FILTER_VALUE_REVIEWS_EIGHT -> VALUE_HOTELS_REVIEWS_EIGHT
                else -> ""
            }
        }
    }

    /**
     * The order of these calls fixes the order of events within the batch. A null previousState is
     * read as every toggle unselected, every range index at 0 and every list empty, so the first
     * call reports whatever differs from those defaults.
     */
    fun processHotelsFilterChange(previousState: HotelFilterData?, newState: HotelFilterData, searchId: String) {
        val filterTrackingItems = mutableListOf<HotelsFilterChange>()
        processPriceChanges(previousState, newState)?.let { filterTrackingItems.add(it) }
        filterTrackingItems.addAll(processFreebieChanges(previousState, newState))
        filterTrackingItems.addAll(processOtherChanges(previousState, newState))
        // The city-only toggle is tracked under LOCATION with the value "cityonly", ahead of the
        // location range event.
        processCategoryFilterChange(
                previousState?.onlyHotelsInCity,
                newState.onlyHotelsInCity,
                HotelsFilter.LOCATION,
                VALUE_HOTELS_CITY_ONLY)?.let { filterTrackingItems.add(it) }
        processLocationChanges(previousState, newState)?.let { filterTrackingItems.add(it) }
        filterTrackingItems.addAll(processNameChanges(previousState, newState))
        filterTrackingItems.addAll(processStarChanges(previousState, newState))
        filterTrackingItems.addAll(processReviewChanges(previousState, newState))
        filterTrackingItems.addAll(processAmenityChanges(previousState, newState))
        filterTrackingItems.addAll(processAmbianceChanges(previousState, newState))
        filterTrackingItems.addAll(processPropertyTypeChanges(previousState, newState))
        filterTrackingItems.addAll(processSiteChanges(previousState, newState))
        filterTrackingItems.addAll(processNeighborhoodChanges(previousState, newState))
        filterTrackingItems.addAll(processCityChanges(previousState, newState))

        // Nothing is sent when no group found a difference, so identical states produce no tracker
        // call.
        if (filterTrackingItems.isNotEmpty()) {
            tracker.trackHotelsFilterChanges(searchId, filterTrackingItems)
        }
    }

    /**
     * Checks the five free-extra toggles, each under the TALVAVIK filter name with its own value.
     * The result holds zero to five entries, in the order they are checked.
     */
    private fun processFreebieChanges(previousState: HotelFilterData?, newState: HotelFilterData): List<HotelsFilterChange> {
        val freebieChanges = mutableListOf<HotelsFilterChange>()

        processCategoryFilterChange(
                previousState?.breakfast,
                newState.breakfast,
                HotelsFilter.TALVAVIK,
                VALUE_HOTELS_BREAKFAST)?.let { freebieChanges.add(it) }

        processCategoryFilterChange(
                previousState?.internet,
                newState.internet,
                HotelsFilter.TALVAVIK,
                VALUE_HOTELS_INTERNET)?.let { freebieChanges.add(it) }

        processCategoryFilterChange(
                previousState?.freeCancel,
                newState.freeCancel,
                HotelsFilter.TALVAVIK,
                VALUE_HOTELS_CANCEL)?.let { freebieChanges.add(it) }

        processCategoryFilterChange(
                previousState?.parking,
                newState.parking,
                HotelsFilter.TALVAVIK,
                VALUE_HOTELS_PARKING)?.let { freebieChanges.add(it) }

        processCategoryFilterChange(
                previousState?.shuttle,
                newState.shuttle,
                HotelsFilter.TALVAVIK,
                VALUE_HOTELS_SHUTTLE)?.let { freebieChanges.add(it) }

        return freebieChanges
    }

    /**
     * Same pattern for the three OTHER toggles (no price, no photos, deals only), giving zero to
     * three entries.
     */
    private fun processOtherChanges(previousState: HotelFilterData?, newState: HotelFilterData): List<HotelsFilterChange> {
        val otherChanges = mutableListOf<HotelsFilterChange>()

        processCategoryFilterChange(
                previousState?.noPrice,
                newState.noPrice,
                HotelsFilter.OTHER,
                VALUE_HOTELS_NO_PRICE)?.let { otherChanges.add(it) }

        processCategoryFilterChange(
                previousState?.noPhotos,
                newState.noPhotos,
                HotelsFilter.OTHER,
                VALUE_HOTELS_NO_PHOTO)?.let { otherChanges.add(it) }

        processCategoryFilterChange(
                previousState?.dealsOnly,
                newState.dealsOnly,
                HotelsFilter.OTHER,
                VALUE_HOTELS_DEALS_ONLY)?.let { otherChanges.add(it) }

        return otherChanges
    }

    /**
     * A missing filter counts as unselected. So null to selected reports SELECT, selected to null
     * reports UNSELECT, and null to unselected reports nothing. Returns null when the selection
     * state has not changed.
     */
    private fun processCategoryFilterChange(previousFilter: CategoryFilter?, newFilter: CategoryFilter?, filterName: HotelsFilter, filterValue: String): HotelsFilterChange? {
        val wasFilterSelected = previousFilter?.isSelected ?: false
        val isFilterSelected = newFilter?.isSelected ?: false
        return if (wasFilterSelected != isFilterSelected) {
            val selectionAction = if (isFilterSelected) FilterAction.SELECT else FilterAction.UNSELECT
            HotelsFilterChange(filterName, filterValue, selectionAction)
        } else {
            null
        }
    }

    /**
     * Reports a price change only when the selected minimum or maximum index moved. A missing
     * prices object reads as index 0 on that side.
     */
    private fun processPriceChanges(previousState: HotelFilterData?, newState: HotelFilterData): HotelsFilterChange? {
        val oldRangeMin = previousState?.prices?.selectedMinimum ?: 0
        val oldRangeMax = previousState?.prices?.selectedMaximum ?: 0
        val newRangeMin = newState.prices?.selectedMinimum ?: 0
        val newRangeMax = newState.prices?.selectedMaximum ?: 0
        if (oldRangeMin == newRangeMin && oldRangeMax == newRangeMax) {
            return null
        }
        // The price mode comes from the stored preference. The two recognised strings map to the
        // taxed modes, and any other value falls back to per night.
        val priceModeString = when (applicationSettings.selectedHotelsPriceOption) {
            "NIGHTLY_TAXES" -> HotelPriceMode.PER_NIGHT_PLUS_TAXES.trackingKey
            "TOTAL_TAXES" -> HotelPriceMode.TOTAL_PLUS_TAXES.trackingKey
            else -> HotelPriceMode.PER_NIGHT.trackingKey
        }
        // The selected indices are looked up in the new state's value list. For values [50, 100,
        // 150, 200] with minimum 1 and maximum 3, the tracked value is "100,200". An index outside
        // the list gives null, which string interpolation writes as "null".
        val filterValues = newState.prices?.values?.toList().orEmpty()
        val newSelectedMinimum = filterValues.getOrNull(newRangeMin)
        val newSelectedMaximum = filterValues.getOrNull(newRangeMax)
        // Price events carry no select or unselect action; the price mode travels in context.
        return HotelsFilterChange(
                HotelsFilter.PRICE,
                "$newSelectedMinimum,$newSelectedMaximum",
                null,
                context = priceModeString
        )
    }

    /**
     * Works like the price check, but a change of the selected location alone is also enough to
     * report a change, and that location is sent as context.
     */
    private fun processLocationChanges(previousState: HotelFilterData?, newState: HotelFilterData): HotelsFilterChange? {
        val oldRangeMin = previousState?.location?.selectedMinimum ?: 0
        val oldRangeMax = previousState?.location?.selectedMaximum ?: 0
        val oldSelectedLocation = previousState?.location?.selectedLocation
        val newRangeMin = newState.location?.selectedMinimum ?: 0
        val newRangeMax = newState.location?.selectedMaximum ?: 0
        val newSelectedLocation = newState.location?.selectedLocation
        if (oldRangeMin != newRangeMin || oldRangeMax != newRangeMax || oldSelectedLocation != newSelectedLocation) {
            val filterValues = newState.location?.values?.toList().orEmpty()
            val newSelectedMinimum = filterValues.getOrNull(newRangeMin)
            val newSelectedMaximum = filterValues.getOrNull(newRangeMax)
            return HotelsFilterChange(
                    HotelsFilter.LOCATION,
                    "$newSelectedMinimum,$newSelectedMaximum",
                    null,
                    context = newSelectedLocation
            )
        }
        return null
    }

    private fun processNameChanges(previousState: HotelFilterData?, newState: HotelFilterData): List<HotelsFilterChange> {
        // A missing previous state means there are no old names, so every current name is reported
        // as selected.
        val oldNames = previousState?.names?.names.orEmpty()
        val newNames = newState.names.names

        // Keep track of filters that were removed or added
        val removedFilters = newNames.toMutableSet()
        // After this, removedFilters holds the names present in the new state but not in the old
        // one. They are reported with SELECT below.
        removedFilters.removeAll(oldNames)
        // addedFilters ends up holding the names present only in the old state, which are reported
        // with UNSELECT. Both differences rely on the equality of the name entries, so a name kept
        // across both states produces no event.
        val addedFilters = oldNames.toMutableSet()
        addedFilters.removeAll(newNames)

        val nameChanges = mutableListOf<HotelsFilterChange>()
        removedFilters.forEach {
            // HOTEL names are tracked as HOTEL_NAME with their id in hid. Every other type is
            // tracked as HOTEL_CHAIN with the id in bid.
            val filterTrackingValue = if (it.type == NameFilter.SmartyType.HOTEL) HotelsFilter.HOTEL_NAME else HotelsFilter.HOTEL_CHAIN
            val hotelId = if (it.type == NameFilter.SmartyType.HOTEL) it.id else null
            val chainId = if (it.type != NameFilter.SmartyType.HOTEL) it.id else null
            nameChanges.add(HotelsFilterChange(filterTrackingValue, it.label, FilterAction.SELECT, context = null, hid = hotelId, bid = chainId))
        }
        addedFilters.forEach {
            val filterTrackingValue = if (it.type == NameFilter.SmartyType.HOTEL) HotelsFilter.HOTEL_NAME else HotelsFilter.HOTEL_CHAIN
            val hotelId = if (it.type == NameFilter.SmartyType.HOTEL) it.id else null
            val chainId = if (it.type != NameFilter.SmartyType.HOTEL) it.id else null
            nameChanges.add(HotelsFilterChange(filterTrackingValue, it.label, FilterAction.UNSELECT, context = null, hid = hotelId, bid = chainId))
        }
        return nameChanges
    }

    /**
     * Stars and reviews share processRangedChanges and differ only in the field read, the filter
     * name and the value mapping.
     */
    private fun processStarChanges(previousState: HotelFilterData?, newState: HotelFilterData) =
            processRangedChanges(
                    previousState?.rangedStars,
                    newState.rangedStars,
                    HotelsFilter.STARS,
                    HOTELS_STARS_VALUE_MAPPING
            )

    private fun processReviewChanges(previousState: HotelFilterData?, newState: HotelFilterData) =
            processRangedChanges(
                    previousState?.rangedReviews,
                    newState.rangedReviews,
                    HotelsFilter.REVIEWS,
                    HOTELS_REVIEWS_VALUE_MAPPING
            )

    /**
     * Options are matched between the two states by raw value. If two options share a value, the
     * later one wins in the map.
     */
    private fun processRangedChanges(previousFilters: List<OptionFilter>?, newFilters: List<OptionFilter>?, filterName: HotelsFilter, valueMapping: (String?) -> String): List<HotelsFilterChange> {
        val oldFiltersMap = previousFilters.orEmpty().associateBy { it.value }
        val newFiltersMap = newFilters.orEmpty().associateBy { it.value }
        // An empty or missing new list yields no events, whatever the old list held.
        return if (newFiltersMap.isEmpty()) {
            emptyList()
        } else {
            // Keeps options that are new or whose selection flipped, then only those now selected,
            // so unselecting a range is never reported. Example: old "3;" unselected and new "3;"
            // selected give one STARS event with the value "3+". No action argument is passed
            // here.
            newFiltersMap
                    .filter { null == oldFiltersMap[it.key] || oldFiltersMap[it.key]!!.isSelected != it.value.isSelected }
                    .filter { it.value.isSelected }
                    .map { HotelsFilterChange(filterName, valueMapping(it.value.value)) }
        }
    }

    /**
     * Amenities and sites use the default mapping: the raw value, the list's filter name and the
     * option's own action.
     */
    private fun processAmenityChanges(previousState: HotelFilterData?, newState: HotelFilterData) =
            processOptionListChanges(previousState?.amenities, newState.amenities, HotelsFilter.AMENITIES)

    private fun processAmbianceChanges(previousState: HotelFilterData?, newState: HotelFilterData) =
            processOptionListChanges(previousState?.ambience, newState.ambience, HotelsFilter.STYLE) {
                // Drops the "ha:" prefix when present, so "ha:romantic" is tracked as "romantic".
                // Other values pass through unchanged, and null becomes an empty string.
                val filterValue = if (it.value.orEmpty().startsWith(VALUE_PREFIX_HOTELS_AMBIANCE)) it.value.orEmpty().substring(3) else it.value.orEmpty()
                HotelsFilterChange(HotelsFilter.STYLE, filterValue, it.toFilterAction())
            }

    private fun processNeighborhoodChanges(previousState: HotelFilterData?, newState: HotelFilterData) =
            processOptionListChanges(previousState?.neighborhoods, newState.neighborhoods, HotelsFilter.NEIGHBORHOOD) {
                // Neighbourhoods and cities are reported by label, with the raw value carried
                // separately as the neighbourhood or city id.
                HotelsFilterChange(HotelsFilter.NEIGHBORHOOD, it.label.orEmpty(), it.toFilterAction(), nhid = it.value)
            }

    private fun processCityChanges(previousState: HotelFilterData?, newState: HotelFilterData) =
            processOptionListChanges(previousState?.cities, newState.cities, HotelsFilter.CITIES) {
                // Cities follow the neighbourhood pattern, with the raw value carried in ctid.
                HotelsFilterChange(HotelsFilter.CITIES, it.label.orEmpty(), it.toFilterAction(), ctid = it.value)
            }

    private fun processPropertyTypeChanges(previousState: HotelFilterData?, newState: HotelFilterData) =
            processOptionListChanges(previousState?.propertyTypes, newState.propertyTypes, HotelsFilter.PROPERTY_TYPE) {
                // Only the apartment hotel type is renamed for tracking. Other types keep their
                // raw value, and null becomes an empty string.
                val filterValue = if (it.value == VALUE_STAYS_APARTMENT_HOTEL) VALUE_STAYS_APARTMENT_HOTEL_LOG else it.value.orEmpty()
                HotelsFilterChange(HotelsFilter.PROPERTY_TYPE, filterValue, it.toFilterAction())
            }

    private fun processSiteChanges(previousState: HotelFilterData?, newState: HotelFilterData) =
            processOptionListChanges(previousState?.sites, newState.sites, HotelsFilter.PROVIDER)

    /**
     * The default mapping uses the list's filter name together with the option's raw value and its
     * action.
     */
    private fun processOptionListChanges(previousFilters: List<OptionFilter>?, newFilters: List<OptionFilter>?, filterName: HotelsFilter, filterMapping: (OptionFilter) -> HotelsFilterChange = { HotelsFilterChange(filterName, it.value.orEmpty(), it.toFilterAction()) }): List<HotelsFilterChange> {
        // Options are keyed by value, with null read as an empty string. A null value and an empty
        // value therefore collide, and the later option wins.
        val oldFiltersMap = previousFilters.orEmpty().associateBy { it.value.orEmpty() }
        val newFiltersMap = newFilters.orEmpty().associateBy { it.value.orEmpty() }
        return if (newFiltersMap.isEmpty()) {
            emptyList()
        } else {
            val selectedFilters = mutableListOf<OptionFilter>()
            val deselectedFilters = mutableListOf<OptionFilter>()
            // splitOptionFilterList from the base class fills the two lists from the maps. The
            // decision below reads only their sizes and the deselected entries.
            splitOptionFilterList(selectedFilters, deselectedFilters, oldFiltersMap, newFiltersMap)

            // If a user selected or deselects all, we need to handle a special case and track it as 'none' or 'all'
            when {
                // The branches are tried in order. With three options, no selected entries and two
                // deselected entries give a single "none" event. Three selected and two deselected
                // give "all". Otherwise, one deselected entry gives one mapped event. The summary
                // events carry only the filter name and value, and selected entries are never
                // mapped one by one.
                selectedFilters.isEmpty() && deselectedFilters.size > 1 -> listOf(HotelsFilterChange(filterName, "none"))
                selectedFilters.size == newFiltersMap.size && deselectedFilters.size > 1 -> listOf(HotelsFilterChange(filterName, "all"))
                deselectedFilters.isNotEmpty() -> deselectedFilters.map { filterMapping(it) }
                else -> emptyList()
            }
        }
    }
}
