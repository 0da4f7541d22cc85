/*
 * The kinds of trips refresh, read back from an Intent as a serializable extra.
 */
package com.pelratra.android.trips.common.service;

public enum TripsRefreshRequestType {
    TRIP_DETAILS,
    TRIP_DETAILS_FROM_SILENT_NOTIFICATION,
    TRIP_SUMMARIES,
    TRIP_SUMMARIES_DETAILS,
    TRIP_SUMMARIES_DETAILS_PRICES,
    NONE
}
