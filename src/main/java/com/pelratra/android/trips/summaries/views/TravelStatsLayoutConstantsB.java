/*
 * Empty final class with no fields or methods.
 */
package com.pelratra.android.trips.summaries.views;

public final class TravelStatsLayoutConstantsB {}
