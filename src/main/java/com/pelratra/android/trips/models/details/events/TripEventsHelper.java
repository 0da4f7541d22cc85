/*
 * Declares a final class with no fields or methods, holding no state.
 */
package com.pelratra.android.trips.models.details.events;

public final class TripEventsHelper {}
