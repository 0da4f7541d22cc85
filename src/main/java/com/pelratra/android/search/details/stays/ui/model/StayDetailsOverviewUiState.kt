/*
 * Overview text and license details, plus a visibility flag that defaults to hidden.
 */
package com.pelratra.android.search.details.stays.ui.model

data class StayDetailsOverviewUiState(
    val description: String? = null,
    val localizedLicenseLabel: String? = null,
    val licenseNumber: String? = null,
    val isVisible: Boolean = false
)
