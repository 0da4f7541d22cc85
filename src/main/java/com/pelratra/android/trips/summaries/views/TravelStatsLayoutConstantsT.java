package com.pelratra.android.trips.summaries.views;

/**
 * Empty final class with no fields or methods, so it has no instances' state.
 */
public final class TravelStatsLayoutConstantsT {}
