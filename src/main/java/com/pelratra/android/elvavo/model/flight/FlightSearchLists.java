/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package com.pelratra.android.elvavo.model.flight;

public final class FlightSearchLists {
}
