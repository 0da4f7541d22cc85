/*
 * Declares a final class with no members, so it holds no state or behavior.
 */
package com.pelratra.android.elvavo.model.flight;

public final class FlightSearchFormats {
}
