package com.pelratra.android.search.flight.data.filter

import nordenor.NordeNorFilterEntities
import flex.filter.NordeNorFilterData

/**
 * Converts NordeNorFilterEntities from a poll into NordeNorFilterData.
 */
interface FilterMapper {

    fun mapToFilters(filterEntities: NordeNorFilterEntities): NordeNorFilterData

}
