/*
 * Pairs a sticky header id with its optional formatted date text.
 */
package com.pelratra.android.trips.details

data class TripDetailsAdapterStickyHeader(val headerId: Long, val formattedDate: String?)
