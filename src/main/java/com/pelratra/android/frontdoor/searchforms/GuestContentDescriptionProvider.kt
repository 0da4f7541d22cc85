package com.pelratra.android.frontdoor.searchforms

import androidx.lifecycle.LiveData

/**
 * A data object containing the content descriptions of a search option stepper.
 *
 * @param incrementButtonContentDescription Content description of the increment arrow.
 * @param decrementButtonContentDescription Content description of the decrement arrow.
 * @param countContentDescription LiveData containing content description of the count text element.
 */
data class GuestContentDescriptionProvider(
    val incrementButtonContentDescription: String?,
    val decrementButtonContentDescription: String?,
    val countContentDescription: LiveData<String>?
)
