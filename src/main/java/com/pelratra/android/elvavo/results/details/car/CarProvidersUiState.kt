/*
 * Providers screen state: the order of payment-option tabs and each tab's provider data, both
 * empty by default.
 */
package com.pelratra.android.elvavo.results.details.car

import com.pelratra.android.core.ui.state.UiState

data class CarProvidersUiState(
    val tabIdOrder: List<CarPaymentOption> = emptyList(),
    val tabDataMap: Map<CarPaymentOption, CarProvidersListData> = emptyMap(),
) : UiState
