/*
 * Declares an empty final class that has no fields, constructors or methods.
 */
package com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel;

public final class FlightFaresCarouselEmptyA {
}
