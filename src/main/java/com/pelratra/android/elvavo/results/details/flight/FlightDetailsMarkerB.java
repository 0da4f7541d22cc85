/*
 * Empty final class with no fields, methods or state.
 */
package com.pelratra.android.elvavo.results.details.flight;

public final class FlightDetailsMarkerB {
}
