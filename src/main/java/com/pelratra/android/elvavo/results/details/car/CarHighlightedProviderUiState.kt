/*
 * Holds the display values for one highlighted car provider entry; apart from the button style,
 * the defaults give a hidden entry with blank text.
 */
package com.pelratra.android.elvavo.results.details.car

import com.pelratra.android.core.ui.state.UiState
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant

/**
 * Only buttonVariant lacks a default, so each instance must be given a ButtonVariant.Solid;
 * bookingUrl defaults to null.
 */
data class CarHighlightedProviderUiState(
    val index: Int = 0,
    val isVisible: Boolean = false,
    val providerLogo: String = "",
    val paymentType: String = "",
    val price: String = "",
    val priceType: CarRateType = CarRateType.DEFAULT,
    val pricingModelLabel: String = "",
    val buttonLabel: String = "",
    val buttonVariant: ButtonVariant.Solid,
    val isRatingInfoVisible: Boolean = false,
    val rating: String = "",
    val ratingDescription: String = "",
    val carFeatures: List<CarFeature> = emptyList(),
    val bookingUrl: String? = null,
) : UiState
