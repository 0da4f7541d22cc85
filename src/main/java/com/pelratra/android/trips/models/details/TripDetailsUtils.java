/*
 * Declares a final class with no fields or methods, holding no state at all.
 */
package com.pelratra.android.trips.models.details;

public final class TripDetailsUtils {}
