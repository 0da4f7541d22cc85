/*
 * Declares an empty final class; nothing is defined in it.
 */
package com.pelratra.android.elvavo.results.filters.flight.duration;

public final class DurationFilterConstants {
}
