/*
 * A single-method contract for reading the current flights price display mode.
 */
package com.pelratra.android.preferences

interface FlightPriceOptionProvider {
    fun getSelectedFlightsPriceOption(): PriceDisplayMode
}
