/*
 * Reads the location section of HotelFilterData into a LocationCaldeLiaConfig and writes the
 * user's choices back. When filterData.location is null, get yields an empty distance list and
 * null range, name and coordinates, and set updates only the in-city flag.
 */
package com.pelratra.android.search.hotels.filters.config.accessor

import app.stays.filter.LocationCaldeLiaConfig
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import staymapper.StayCategoryMapper

/**
 * Accessor for [LocationCaldeLiaConfig] objects.
 * It allows accessing and setting the values of [LocationCaldeLiaConfig] objects.
 *
 * @property stayCategoryMapper [StayCategoryMapper] Category mapper.
 */
class LocationConfigAccessor(
    private val stayCategoryMapper: StayCategoryMapper
) : FilterConfigAccessor<LocationCaldeLiaConfig> {

    /**
     * Both the selected range and the city-only item come from filterData; only locationRequest is
     * read from the search state.
     */
    override fun get(
        searchData: HotelSearchResultsState,
        filterData: HotelFilterData
    ) = LocationCaldeLiaConfig(
        distanceValues = filterData.location?.values?.toList() ?: emptyList(),
        selectedRange = filterData.location?.let { IntRange(it.selectedMinimum, it.selectedMaximum) },
        onlyHotelsInCity = stayCategoryMapper.map(searchData, filterData.onlyHotelsInCity),
        selectedLocationName = filterData.location?.selectedLocation,
        selectedLatitude = filterData.location?.selectedLatitude,
        selectedLongitude = filterData.location?.selectedLongitude,
        ctids = filterData.ctids ?: emptyList(),
        locationRequest = searchData.request?.location
    )

    override fun set(
        config: LocationCaldeLiaConfig,
        filterData: HotelFilterData
    ) {
        // Written outside the location null check, so the city-only flag is stored even when there
        // is no location data.
        filterData.onlyHotelsInCity.isSelected = config.onlyHotelsInCity.isSelected
        filterData.location?.also {
            // A null selectedRange resets both ends to the defaults; a range of 2..10 sets the
            // minimum to 2 and the maximum to 10.
            it.selectedMinimum = config.selectedRange?.first ?: it.defaultMinimum
            it.selectedMaximum = config.selectedRange?.last ?: it.defaultMaximum
            // Name and coordinates are passed together, so nulls in the config are handed on as
            // they are.
            it.setSelectedLocation(
                config.selectedLocationName,
                config.selectedLatitude,
                config.selectedLongitude
            )
        }
    }
}
