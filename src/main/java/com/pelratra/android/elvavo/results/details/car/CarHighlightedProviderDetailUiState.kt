/*
 * UI state for a highlighted car provider: optional logo and booking URL, a required button label
 * and solid button variant, and feature lists that default to empty.
 */
package com.pelratra.android.elvavo.results.details.car

import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.state.UiState

data class CarHighlightedProviderDetailUiState(
    val providerLogo: String? = null,
    val buttonLabel: String,
    val buttonVariant: ButtonVariant.Solid,
    val bookingUrl: String? = null,
    val featureList: List<CarDetailFeatureList> = emptyList(),
) : UiState
