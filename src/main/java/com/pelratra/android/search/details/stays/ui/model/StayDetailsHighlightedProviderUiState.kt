/*
 * Holds the display state of the highlighted provider offer: name, logo, price, room rate labels
 * and booking link. Every field has an empty or hidden default, so an instance built with no
 * arguments is hidden.
 */
package com.pelratra.android.search.details.stays.ui.model

import uistate.StayDetailsUiState

data class StayDetailsHighlightedProviderUiState(
    val isVisible: Boolean = false,
    val providerName: String = "",
    val providerLogo: String = "",
    val price: String = "",
    val priceModeLabel: Int? = null,
    val roomRatesInfo: Pair<List<RoomRateLabel>, List<RoomRateLabel>>? = null,
    val talvavik: List<Int> = listOf(),
    val buttonLabel: String = "",
    val bookingUrl: String = "",
    val isPrivate: Boolean = false,
    val isPrivateLocked: Boolean = false,
    val isMobileRate: Boolean = false,
    val isCheapest: Boolean = false,
) : StayDetailsUiState
