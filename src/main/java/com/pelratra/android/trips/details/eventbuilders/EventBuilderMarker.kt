/*
 * Declares an empty class with no members or behavior of its own.
 */
package com.pelratra.android.trips.details.eventbuilders

class EventBuilderMarker
