package com.pelratra.android.search.flight.data.filter

import app.flight.poll.FlightFilterEntities
import flex.filter.NordeNorFilterData

/**
 * Converts FlightFilterEntities from a poll into NordeNorFilterData.
 */
interface FilterMapper {

    fun mapToFilters(filterEntities: FlightFilterEntities): NordeNorFilterData

}
