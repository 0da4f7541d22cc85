/*
 * Declares an empty final class that has no fields or methods.
 */
package com.pelratra.android.trips.models.summaries;

public final class SummariesPlaceholder {
}
