/*
 * Kinds of trip list; declaration order fixes their pager positions.
 */
package com.pelratra.android.trips.summaries.activities.tripsummaries

enum class TripsListType {
    UPCOMING,
    PAST;
}
