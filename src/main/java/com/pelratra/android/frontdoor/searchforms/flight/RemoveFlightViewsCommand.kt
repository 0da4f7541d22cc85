/*
 * Command giving the start position and count of flight views to remove.
 */
package com.pelratra.android.frontdoor.searchforms.flight

data class RemoveFlightViewsCommand(
    val startPosition: Int,
    val count: Int,
) : FlightSearchFormCommand
