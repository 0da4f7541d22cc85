/*
 * Holds the immutable display values for one provider row. Every field except buttonVariant has a
 * default, so index falls back to -1 and priceType to CarRateType.DEFAULT.
 */
package com.pelratra.android.elvavo.results.details.car

import com.pelratra.android.core.ui.state.UiState
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant

data class CarProviderItemUiState(
    val index: Int = -1,
    val providerName: String = "",
    val providerLogoUrl: String? = null,
    val isImageEnabled: Boolean = false,
    val featureLabel: String = "",
    val price: String = "",
    val priceType: CarRateType = CarRateType.DEFAULT,
    val pricingModelLabel: String = "",
    val buttonLabel: String = "",
    val buttonVariant: ButtonVariant.Solid
) : UiState
