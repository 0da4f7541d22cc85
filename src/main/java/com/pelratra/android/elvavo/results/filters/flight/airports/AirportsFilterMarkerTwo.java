/*
 * Final class with no members, state or behavior.
 */
package com.pelratra.android.elvavo.results.filters.flight.airports;

public final class AirportsFilterMarkerTwo {}
