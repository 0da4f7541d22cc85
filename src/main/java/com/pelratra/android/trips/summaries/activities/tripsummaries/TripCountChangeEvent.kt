/*
 * Carries a trip count together with the list type it counts.
 */
package com.pelratra.android.trips.summaries.activities.tripsummaries

data class TripCountChangeEvent(val count: Int, val tripsListType: TripsListType)
