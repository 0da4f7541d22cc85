/*
 * Holds airport filter options split into departure, arrival and layover sections, and can be
 * passed between Android components as a Parcelable.
 */
package com.pelratra.android.elvavo.model.flight

import android.os.Parcelable
import com.pelratra.android.search.filters.model.OptionFilter
import kotlinx.parcelize.Parcelize

@Parcelize
data class MutableIrisAirportFilter(
        val departures: List<OptionFilter> = emptyList(),
        val arrivals: List<OptionFilter> = emptyList(),
        val layovers: List<OptionFilter> = emptyList()
) : Parcelable {

    /**
     * Joins the three lists in departure, arrival, layover order and keeps duplicates across
     * sections.
     */
    val allAirports: List<OptionFilter>
        get() = departures + arrivals + layovers

    val airportsPerSection: List<List<OptionFilter>>
        get() = listOf(departures, arrivals, layovers)
}
