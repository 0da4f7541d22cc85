/*
 * Pairs a result leg with the result held as cheapest for it.
 */
package com.pelratra.android.search.flight.data.model

data class LegFlightPair(
    val leg: GenericFlightResult.Leg,
    val cheapestResult: GenericFlightResult
)
