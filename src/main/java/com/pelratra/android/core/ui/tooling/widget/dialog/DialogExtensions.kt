package com.pelratra.android.core.ui.tooling.widget.dialog

import android.app.Dialog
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
