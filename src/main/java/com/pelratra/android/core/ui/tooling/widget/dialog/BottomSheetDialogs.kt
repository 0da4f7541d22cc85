package com.pelratra.android.core.ui.tooling.widget.dialog

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Puts a bottom sheet dialog at its peek height; a dialog that is no bottom sheet is left as it is.
 */
fun setStateCollapsed(dialog: DialogInterface) {
    (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
}

/**
 * Fades view out while the bottom sheet dialog is dragged open: fully visible collapsed, gone expanded.
 */
fun fadeViewWhenExpanding(dialog: DialogInterface, view: View) {
    (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            view.alpha = 1f - slideOffset.coerceIn(0f, 1f)
        }
    })
}
