/*
 * Declares an empty final class, holding no fields or methods.
 */
package com.pelratra.android.newflighttracker.flight;

public final class FlightSearchHolder {
}
