package com.pelratra.android.core.ui.tooling.widget.dialog

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Opens a bottom sheet dialog fully expanded rather than at its peek height. It takes the dialog's show listener; a
 * dialog that is no bottom sheet is left as it is.
 */
fun Dialog.setExpandedWhenShown() {
    setOnShowListener { shown ->
        (shown as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

/**
 * Opens a bottom sheet dialog over the whole height of the screen, expanded and skipping its collapsed state. It
 * takes the dialog's show listener; a dialog that is no bottom sheet is left as it is.
 */
fun Dialog.setFullScreen() {
    setOnShowListener { shown ->
        val dialog = shown as? BottomSheetDialog ?: return@setOnShowListener
        dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
            sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        }
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
