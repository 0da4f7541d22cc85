/*
 * Declares a final class with no members, so it carries no state or behaviour.
 */
package com.pelratra.android.trips.models.details;

public final class TripDetailsHelper {}
