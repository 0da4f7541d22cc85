/*
 * Exposes the property names held by filterData.propertyNamesHelper as a PropertyNamesFilterConfig
 * keyed by id, and sends edited items back to that helper. Each entry is copied with its id, label
 * and mapped identity type.
 */
package com.pelratra.android.search.hotels.filters.config.accessor

import app.stays.filter.IdentityFilterSelection
import app.stays.filter.IdentityType
import app.stays.filter.PropertyNamesFilterConfig
import app.stays.filter.toNameFilter
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

/**
 * Accessor for [PropertyNamesFilterConfig] objects.
 * It allows accessing and setting the values of [PropertyNamesFilterConfig] objects.
 */
class PropertyNamesConfigAccessor : FilterConfigAccessor<PropertyNamesFilterConfig> {

    override fun get(
        searchData: HotelSearchResultsState,
        filterData: HotelFilterData
    ): PropertyNamesFilterConfig {
        val propertyNames = filterData.propertyNamesHelper.getPropertyNames()
        return propertyNames.mapNotNull {
            // Names without an id are dropped; with duplicate ids, toMap keeps the last one.
            val id = it.id ?: return@mapNotNull null
            id to IdentityFilterSelection(
                id = id,
                label = it.label,
                type = IdentityType.fromNameFilterType(it.type)
            )
        }.toMap().let(::PropertyNamesFilterConfig)
    }

    override fun set(
        config: PropertyNamesFilterConfig,
        filterData: HotelFilterData
    ) {
        // Every item in the config is converted with toNameFilter and passed in a single update
        // call.
        filterData.propertyNamesHelper.update(config.items.values.map { it.toNameFilter() })
    }
}
