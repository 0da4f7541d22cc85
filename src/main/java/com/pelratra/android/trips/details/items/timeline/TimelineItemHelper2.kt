/*
 * Declares an empty class with no members or state.
 */
package com.pelratra.android.trips.details.items.timeline

class TimelineItemHelper2
