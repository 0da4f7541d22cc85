package com.pelratra.android.trips.models.summaries;

/**
 * Empty placeholder class.
 */
public final class TripSummaryPlaceholder {
}
