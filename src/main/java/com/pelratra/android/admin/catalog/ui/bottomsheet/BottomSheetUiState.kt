/*
 * Immutable UI state holding the current bottom sheet type, null by default.
 */
package com.pelratra.android.admin.catalog.ui.bottomsheet

data class BottomSheetUiState(
    val currentBottomSheet: BottomSheetType? = null,
)
