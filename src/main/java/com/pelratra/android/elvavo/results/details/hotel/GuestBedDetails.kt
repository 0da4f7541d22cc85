/*
 * Pairs a guest count and bed text with a visibility that is GONE when the guest count is null or
 * empty.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.view.View

class GuestBedDetails @JvmOverloads constructor(
    val guestCount: String?,
    val bedDetails: String?,
    val visibility: Int = if (guestCount.isNullOrEmpty()) View.GONE else View.VISIBLE
) {
}
