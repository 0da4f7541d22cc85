/*
 * Declares a final class in the flight model package with no fields, methods or explicit
 * constructor.
 */
package com.pelratra.android.elvavo.model.flight;

public final class FlightSearchConstants {
}
