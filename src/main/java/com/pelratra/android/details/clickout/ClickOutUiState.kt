/*
 * Immutable state for the click-out screen; null fields hide sections.
 */
package com.pelratra.android.details.clickout

data class ClickOutUiState(
    val airlineLogoUrl: String? = null,
    val explanation: String? = null
)
