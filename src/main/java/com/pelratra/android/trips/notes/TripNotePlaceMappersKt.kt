/*
 * Turns a place search prediction into a TripNotePlace, copying its id, main text and secondary
 * text.
 */
package com.pelratra.android.trips.notes

import com.pelratra.android.placesearch.PlaceSearch
import com.pelratra.android.trips.models.details.TripNotePlace

/**
 * The Int uiId is stored as text, so 12 becomes "12".
 */
fun PlaceSearch.Prediction.toNotePlace(uiId: Int) = TripNotePlace(
    externalPlaceId = this.id,
    uiId = uiId.toString(),
    mainText = mainText,
    secondaryText = secondaryText
)

/**
 * uiId is left out here, so TripNotePlace's own default applies.
 */
fun PlaceSearch.Prediction.toNotePlace() = TripNotePlace(
    externalPlaceId = this.id,
    mainText = mainText,
    secondaryText = secondaryText
)
