/*
 * Adds an extension that maps an EventDetails to its SavedEvent, or to null.
 */
package com.pelratra.android.trips.model

import com.pelratra.android.trips.models.details.events.EventDetails

fun EventDetails.getSavedType(): SavedEvent? = SavedEvent.of(this)
