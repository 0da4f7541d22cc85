/*
 * Declares an empty final class with no fields, methods or nested types.
 */
package com.pelratra.android.account.trips.tripshares;

public final class TripSharesConstants {
}
