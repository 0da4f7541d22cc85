/*
 * Declares an empty final class in the trips model package, with no fields or methods.
 */
package com.pelratra.android.trips.model;

public final class TripsModelPlaceholder {
}
