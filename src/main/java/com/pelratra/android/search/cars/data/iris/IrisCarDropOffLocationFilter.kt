/*
 * Holds the drop-off filter options, split into airport and non-airport lists.
 */
package com.pelratra.android.search.cars.data.iris

import com.pelratra.android.search.filters.model.OptionFilter

data class IrisCarDropOffLocationFilter(val dropOffAirportLocation: List<OptionFilter>, val dropOffNonAirportLocation: List<OptionFilter>)
