/*
 * Holds the bag-count row's values; the secondary constructor copies them from a FlightProvider
 * and leaves fareFamilyName null when no fare family is given.
 */
package com.pelratra.android.elvavo.results.details.flight

import com.pelratra.android.elvavo.model.flight.FareFamily
import com.pelratra.android.elvavo.model.flight.FlightProvider

data class BaggageFeeAssistantDisplayModel(
    val carryOnProhibited: Boolean,
    val numCarryOnBags: Int?,
    val numCheckedBags: Int?,
    val fareFamilyName: String?
) {

    constructor(primaryProvider: FlightProvider, fareFamily: FareFamily?) : this(
        primaryProvider.isCarryOnProhibited,
        primaryProvider.numCarryOnBags,
        primaryProvider.numCheckedBags,
        fareFamily?.displayName
    )

}
