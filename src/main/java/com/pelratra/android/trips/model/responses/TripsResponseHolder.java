/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelratra.android.trips.model.responses;

public final class TripsResponseHolder {
}
