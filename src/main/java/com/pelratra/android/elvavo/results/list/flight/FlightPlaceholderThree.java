/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package com.pelratra.android.elvavo.results.list.flight;

public final class FlightPlaceholderThree {
}
