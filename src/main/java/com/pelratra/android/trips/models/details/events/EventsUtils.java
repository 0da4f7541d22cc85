/*
 * Declares a final class with no members, so it holds no state.
 */
package com.pelratra.android.trips.models.details.events;

public final class EventsUtils {}
