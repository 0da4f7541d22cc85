/*
 * Declares an empty final class with no members or behavior.
 */
package com.pelratra.android.elvavo.service.flight;

public final class FlightSearchConstants {
}
