/*
 * Groups the optional filter settings of a flight search, one per filter kind; any entry may be
 * null, and airlines uses its own AirlineFilterSetting type.
 */
package com.pelratra.android.elvavo.model.flight

import com.pelratra.android.search.filters.model.FilterSetting

internal data class FlightFilterSettingsNetworkData(
    val airports: FilterSetting?,
    val airlines: AirlineFilterSetting?,
    val equipment: FilterSetting?,
    val flexDepart: FilterSetting?,
    val flexReturn: FilterSetting?,
    val sites: FilterSetting?,
    val cabins: FilterSetting?,
    val rangedStops: FilterSetting?,
    val rangedStopsByLeg: FilterSetting?,
    val transportTypes: FilterSetting?
)
