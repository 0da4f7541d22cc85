/*
 * Wraps the show-all-amenities content as a section model with a visibility flag; the content may
 * be null.
 */
package com.pelratra.android.search.details.stays.ui.model

class StayDetailsShowAllAmenitiesSectionUiState(override val isVisible: Boolean,
                                                override val content: StayDetailsShowAllAmenitiesUiState?) :
    StaysSectionModel<StayDetailsShowAllAmenitiesUiState?>
