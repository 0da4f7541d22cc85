/*
 * An empty final class with no fields, methods or constructors.
 */
package com.pelratra.android.elvavo.results.details.flight;

public final class FlightDetailsSectionM2 {
}
