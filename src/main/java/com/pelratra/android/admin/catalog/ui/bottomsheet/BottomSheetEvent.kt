/*
 * Events that either show a bottom sheet of a given type or hide it.
 */
package com.pelratra.android.admin.catalog.ui.bottomsheet

sealed class BottomSheetEvent {

    data class ShowBottomSheet(val type: BottomSheetType) : BottomSheetEvent()

    data object HideBottomSheet : BottomSheetEvent()
}
