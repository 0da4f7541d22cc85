/*
 * Declares an empty final class with no members, so it cannot be subclassed.
 */
package com.pelratra.android.trips.views;

public final class TripsViewsUtil {
}
