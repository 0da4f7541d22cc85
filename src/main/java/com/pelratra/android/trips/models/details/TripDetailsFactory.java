/*
 * Declares a final class with no fields or methods, so it holds no state.
 */
package com.pelratra.android.trips.models.details;

public final class TripDetailsFactory {}
