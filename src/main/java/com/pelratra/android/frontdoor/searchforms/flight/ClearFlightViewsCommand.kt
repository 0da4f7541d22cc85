/*
 * Stateless singleton command with no payload, dispatched as one shared instance.
 */
package com.pelratra.android.frontdoor.searchforms.flight

object ClearFlightViewsCommand : FlightSearchFormCommand
