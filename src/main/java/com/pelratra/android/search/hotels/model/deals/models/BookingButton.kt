/*
 * Flags for one provider's booking button; if no label is passed, it defaults to the provider's
 * localized button text, which may be null.
 */
package com.pelratra.android.search.hotels.model.deals.models

import com.pelratra.android.search.hotels.model.HotelProvider

data class BookingButton(
    val provider: HotelProvider,
    val isSaved: Boolean,
    val isAddToTripEnabled: Boolean,
    val isRestricted: Boolean,
    val isBookButton: Boolean,
    val isSecondaryStyle: Boolean,
    val buttonLabel: String? = provider.getLocalizedButtonText()
)
