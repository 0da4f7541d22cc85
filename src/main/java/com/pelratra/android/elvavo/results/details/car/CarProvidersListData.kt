/*
 * Provider list split into rolled and unrolled items, with an unrollable flag and two price
 * strings that default to empty.
 */
package com.pelratra.android.elvavo.results.details.car

data class CarProvidersListData(
    val rolledProviderItems: List<CarProviderItemUiState> = emptyList(),
    val unrolledProviderItems: List<CarProviderItemUiState> = emptyList(),
    val isUnrollable: Boolean = false,
    val minPrice: String = "",
    val minUnrolledOnlyPrice: String = "",
)
