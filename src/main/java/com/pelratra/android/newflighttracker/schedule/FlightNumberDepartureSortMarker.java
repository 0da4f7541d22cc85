package com.pelratra.android.newflighttracker.schedule;

/**
 * Declares an empty final class. It holds no members and no state.
 */
public final class FlightNumberDepartureSortMarker {

}
