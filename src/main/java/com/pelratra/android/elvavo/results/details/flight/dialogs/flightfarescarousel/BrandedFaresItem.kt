/*
 * Wraps a fare family with its cheapest provider as a diffable list row.
 */
package com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel

import app.ui.diff.DiffableItem
import com.pelratra.android.elvavo.model.flight.FareFamily
import com.pelratra.android.elvavo.model.flight.FlightProvider

data class BrandedFaresItem(val fareFamily: FareFamily, val cheapestProvider: FlightProvider) : DiffableItem {

    override fun isItemTheSame(other: Any): Boolean {
        // Two items with the same code but different providers count as the same row whose content
        // changed, so the list rebinds it in place.
        return (other is BrandedFaresItem) && fareFamily.code == other.fareFamily.code
    }

    override fun isContentTheSame(other: Any): Boolean {
        return (other is BrandedFaresItem) && this == other
    }
}
