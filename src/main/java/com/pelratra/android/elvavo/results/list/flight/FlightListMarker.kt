/*
 * Sealed marker type with exactly two singleton objects and no members.
 */
package com.pelratra.android.elvavo.results.list.flight

internal sealed interface FlightListMarker {
    object FlightListMarkerFirst : FlightListMarker

    object FlightListMarkerSecond : FlightListMarker
}
