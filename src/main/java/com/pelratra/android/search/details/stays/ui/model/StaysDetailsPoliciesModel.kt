/*
 * Holds check-in and checkout time text for display.
 */
package com.pelratra.android.search.details.stays.ui.model

data class StaysDetailsPoliciesModel(
    val checkInTime: CharSequence,
    val checkoutTime: CharSequence,
)
