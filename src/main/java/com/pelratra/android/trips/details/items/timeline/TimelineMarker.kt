/*
 * Declares an empty marker interface that has no members for implementing types.
 */
package com.pelratra.android.trips.details.items.timeline

interface TimelineMarker
