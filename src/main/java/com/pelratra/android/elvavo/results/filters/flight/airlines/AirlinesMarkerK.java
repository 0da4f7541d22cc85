/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelratra.android.elvavo.results.filters.flight.airlines;

public final class AirlinesMarkerK {}
