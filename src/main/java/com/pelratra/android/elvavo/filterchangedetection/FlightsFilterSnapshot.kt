/*
 * Extends the flight snapshot comparison with the request's carry-on and checked bag counts. When
 * the base check fails and the previous snapshot is also a flights snapshot, any difference in
 * either count makes the update worth emitting, including null against a number. This bag
 * comparison does not look at the search id.
 */
package com.pelratra.android.elvavo.filterchangedetection

import com.pelratra.android.elvavo.model.flight.FlightFilterData

internal class FlightsFilterSnapshot(searchId: String, filterData: FlightFilterData, val carryOnBagCount: Int?, val checkedBagCount: Int?) : FilterSnapshot<FlightFilterData>(searchId, filterData) {
    override fun isWorthAgainst(previous: FilterSnapshot<FlightFilterData>?, isStateChangedFrom: (FlightFilterData, FlightFilterData) -> Boolean): Boolean {
        var isWorthAgainst = super.isWorthAgainst(previous, isStateChangedFrom)
        // a change in bag counts is reported even when the filters themselves did not change
        if (!isWorthAgainst && previous is FlightsFilterSnapshot) {
            isWorthAgainst = carryOnBagCount != previous.carryOnBagCount || checkedBagCount != previous.checkedBagCount
        }
        return isWorthAgainst
    }

}
