package com.pelratra.android.trips.notes

import com.pelratra.android.placesearch.PlaceSearch
import com.pelratra.android.trips.models.details.TripNotePlace

/**
 * Converts a place prediction into a note place, storing uiId as its string form. For example, 3
 * becomes "3".
 */
fun PlaceSearch.Prediction.toNotePlace(uiId: Int) = TripNotePlace(
    googlePlaceId = this.id,
    uiId = uiId.toString(),
    mainName = mainText,
    secondaryName = secondaryText
)

/**
 * This variant omits uiId, so TripNotePlace falls back to its default for that field.
 */
fun PlaceSearch.Prediction.toNotePlace() = TripNotePlace(
    googlePlaceId = this.id,
    mainName = mainText,
    secondaryName = secondaryText
)
