/*
 * Maps each hotel filter category to the HotelFilterData accessor that returns its helper and to
 * the HotelFilterData method that resets it. It reports which categories are active or visible,
 * and resets one category on request. Both maps are built lazily on first use and hold the same
 * fourteen categories. Every query returns an empty set when filterData is null.
 */
package com.pelratra.android.search.hotels.filters

import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

class HotelFilterManager: HotelFilterDataHandler {

    /**
     * Unbound method references, so each value is a function from any HotelFilterData to that
     * category's helper, and one map serves every filterData passed in.
     */
    private val filterToHelperMap by lazy {
        mapOf(
            HotelFilterCategory.TYPE_OF_STAY to HotelFilterData::getPropertyTypesHelper,
            HotelFilterCategory.BOOKING_PROVIDERS to HotelFilterData::getSitesHelper,
            HotelFilterCategory.PROPERTY_NAME to HotelFilterData::getPropertyNamesHelper,
            HotelFilterCategory.HOTEL_CHAIN to HotelFilterData::getHotelChainsHelper,
            HotelFilterCategory.AMENITIES to HotelFilterData::getAmenitiesHelper,
            HotelFilterCategory.CITIES to HotelFilterData::getCitiesHelper,
            HotelFilterCategory.NEIGHBORHOODS to HotelFilterData::getNeighborhoodsHelper,
            HotelFilterCategory.STYLE to HotelFilterData::getAmbienceHelper,
            HotelFilterCategory.HOTEL_CLASS to HotelFilterData::getRangedStarsHelper,
            HotelFilterCategory.REVIEW_SCORE to HotelFilterData::getRangedReviewsHelper,
            HotelFilterCategory.TALVAVIK to HotelFilterData::getTalvavikHelper,
            HotelFilterCategory.OTHER to HotelFilterData::getMoreOptionsHelper,
            HotelFilterCategory.PRICE to HotelFilterData::getPricesHelper,
            HotelFilterCategory.LOCATION to HotelFilterData::getLocationHelper,
        )
    }

    /**
     * Keyed like filterToHelperMap, so each category with a helper also has a reset method here.
     */
    private val filterToResetMethodMap by lazy {
        mapOf(
            HotelFilterCategory.TYPE_OF_STAY to HotelFilterData::resetPropertyTypes,
            HotelFilterCategory.BOOKING_PROVIDERS to HotelFilterData::resetSites,
            HotelFilterCategory.PROPERTY_NAME to HotelFilterData::resetPropertyNames,
            HotelFilterCategory.HOTEL_CHAIN to HotelFilterData::resetHotelChains,
            HotelFilterCategory.AMENITIES to HotelFilterData::resetAmenities,
            HotelFilterCategory.CITIES to HotelFilterData::resetCities,
            HotelFilterCategory.NEIGHBORHOODS to HotelFilterData::resetNeighborhoods,
            HotelFilterCategory.STYLE to HotelFilterData::resetAmbience,
            HotelFilterCategory.HOTEL_CLASS to HotelFilterData::resetStars,
            HotelFilterCategory.REVIEW_SCORE to HotelFilterData::resetReviews,
            HotelFilterCategory.TALVAVIK to HotelFilterData::resetTalvavik,
            HotelFilterCategory.OTHER to HotelFilterData::resetOther,
            HotelFilterCategory.PRICE to HotelFilterData::resetPrices,
            HotelFilterCategory.LOCATION to HotelFilterData::resetLocation,
        )
    }

    /**
     * The search argument is not read; a category counts only when its helper reports isActive.
     */
    override fun getActiveFilters(search: HotelSearchResultsState?, filterData: HotelFilterData?): Set<HotelFilterCategory> {
        if (filterData == null) {
            return emptySet()
        }

        return filterToHelperMap.filter { it.value(filterData).isActive }.map { it.key }.toSet()
    }

    /**
     * LOCATION's own helper is never asked here. With a null search, or a search whose
     * isHotelLocationFilterVisible is false, LOCATION is left out even if its helper is visible.
     */
    override fun getVisibleFilters(search: HotelSearchResultsState?, filterData: HotelFilterData?): Set<HotelFilterCategory> {
        if (filterData == null) {
            return emptySet()
        }
        // The location filter is shown only when the search allows it, regardless of its helper
        return filterToHelperMap.minus(HotelFilterCategory.LOCATION).filter { it.value(filterData).isVisible }.keys +
                setOfNotNull(HotelFilterCategory.LOCATION.takeIf { search?.isHotelLocationFilterVisible == true })
    }

    override fun resetFilterOf(filter: HotelFilterCategory, filterData: HotelFilterData) {
        // A category with no entry in the map is ignored, because the ?. call skips invoke when
        // the lookup returns null.
        filterToResetMethodMap[filter]?.invoke(filterData)
    }
}
