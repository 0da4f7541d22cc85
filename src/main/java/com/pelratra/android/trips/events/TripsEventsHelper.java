/*
 * Declares a final class that has no fields or methods.
 */
package com.pelratra.android.trips.events;

public final class TripsEventsHelper {
}
