/*
 * Holds the show-all label, the top amenity items, and whether the show-all control is visible.
 */
package com.pelratra.android.search.details.stays.ui.model

import app.ui.diff.DiffableItem

class StayDetailsShowAllAmenitiesUiState(
    val showAllAmenitiesText: CharSequence,
    val topAmenityItems: List<DiffableItem>,
    val isShowAllAmenitiesVisible: Boolean
)
