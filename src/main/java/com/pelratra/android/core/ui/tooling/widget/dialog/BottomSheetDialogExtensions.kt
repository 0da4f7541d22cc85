package com.pelratra.android.core.ui.tooling.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/*
 * Helpers for bottom sheet dialogs, called with the dialog (often the one a show listener receives) or on it. A
 * dialog that is no bottom sheet is left as it is.
 */

private val DialogInterface.bottomSheetBehavior: BottomSheetBehavior<*>?
    get() = (this as? BottomSheetDialog)?.behavior

private val DialogInterface.bottomSheet: View?
    get() = (this as? BottomSheetDialog)?.findViewById(com.google.android.material.R.id.design_bottom_sheet)

/** Opens the bottom sheet fully expanded once shown; see [Dialog.setExpandedWhenShown]. */
fun setExpandedWhenShown(dialog: Dialog) = dialog.setExpandedWhenShown()

fun DialogInterface.setStateCollapsed() {
    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
}

@JvmName("setStateCollapsedOf")
fun setStateCollapsed(dialog: DialogInterface) = dialog.setStateCollapsed()

fun setStateExpanded(dialog: DialogInterface) {
    dialog.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
}

/** The view fades out as the sheet goes from collapsed to expanded (e.g. the "drag to expand" handle). */
fun DialogInterface.fadeViewWhenExpanding(view: View) {
    bottomSheetBehavior?.addBottomSheetCallback(onSlide { slideOffset ->
        view.alpha = 1f - slideOffset.coerceIn(0f, 1f)
    })
}

@JvmName("fadeViewWhenExpandingOf")
fun fadeViewWhenExpanding(dialog: DialogInterface, view: View) = dialog.fadeViewWhenExpanding(view)

/** The view grows to full size as the sheet rises from hidden to collapsed, and keeps it above. */
fun scaleViewWhenExpanding(dialog: DialogInterface, view: View) {
    dialog.bottomSheetBehavior?.addBottomSheetCallback(onSlide { slideOffset ->
        val scale = 1f + slideOffset.coerceIn(-1f, 0f)
        view.scaleX = scale
        view.scaleY = scale
    })
}

/** Keeps the buttons at the bottom of the part of the sheet that is on screen, however far it is expanded. */
fun setupStickyButtons(dialog: DialogInterface, buttons: View) {
    val sheet = dialog.bottomSheet ?: return
    val pin = {
        val parent = sheet.parent as? View
        if (parent != null) {
            buttons.translationY = (parent.height - sheet.top - buttons.bottom).toFloat().coerceAtMost(0f)
        }
    }
    dialog.bottomSheetBehavior?.addBottomSheetCallback(onSlide { pin() })
    sheet.post(pin)
}

private fun onSlide(block: (Float) -> Unit) = object : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

    override fun onSlide(bottomSheet: View, slideOffset: Float) = block(slideOffset)
}
