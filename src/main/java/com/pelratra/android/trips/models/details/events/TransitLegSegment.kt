/*
 * Pairs a transit leg with a segment; either may be null.
 */
package com.pelratra.android.trips.models.details.events

data class TransitLegSegment(val leg: TransitLeg?, val segment: TransitSegment?)
