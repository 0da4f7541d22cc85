/*
 * Declares an empty final class with no members or behavior.
 */
package com.pelratra.android.trips.checkin.activities;

public final class CheckInPackageMarker {
}
