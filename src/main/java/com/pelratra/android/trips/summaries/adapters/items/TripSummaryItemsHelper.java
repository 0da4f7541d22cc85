/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.pelratra.android.trips.summaries.adapters.items;

public final class TripSummaryItemsHelper {
}
