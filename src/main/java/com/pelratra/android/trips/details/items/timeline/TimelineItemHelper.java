/*
 * Declares a final, empty class that has no fields or methods.
 */
package com.pelratra.android.trips.details.items.timeline;

public final class TimelineItemHelper {
}
