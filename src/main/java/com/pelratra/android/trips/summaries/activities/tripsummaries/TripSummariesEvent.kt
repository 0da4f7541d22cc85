/*
 * A closed set of three events without arguments, so a when over them needs no else.
 */
package com.pelratra.android.trips.summaries.activities.tripsummaries

sealed class TripSummariesEvent {
    object TripSummariesEventOne : TripSummariesEvent()
    object TripSummariesEventTwo : TripSummariesEvent()
    object TripSummariesEventThree : TripSummariesEvent()
}
