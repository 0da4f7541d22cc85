/*
 * Declares an empty final class that holds no state and defines no behavior.
 */
package com.pelratra.android.trips.models;

public final class TripsModelHolder {}
