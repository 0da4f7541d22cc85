package com.pelratra.android.admin.catalog.ui.bottomsheet

/**
 * Kinds of sheet, referenced by BottomSheetUiState.currentBottomSheet.
 */
internal enum class BottomSheetType {
    DEFAULT,
    POSITIVE,
    MODAL,
    DIALOG,
}
