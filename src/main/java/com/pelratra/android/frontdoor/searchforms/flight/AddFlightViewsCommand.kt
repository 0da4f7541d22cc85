/*
 * Command carrying leg view models to add, plus clear-parent and scroll-to-bottom flags.
 */
package com.pelratra.android.frontdoor.searchforms.flight

data class AddFlightViewsCommand(
    val flightViewModels: List<FlightSearchLegViewModel>,
    val clearParent: Boolean,
    val scrollToBottom: Boolean,
) : FlightSearchFormCommand
