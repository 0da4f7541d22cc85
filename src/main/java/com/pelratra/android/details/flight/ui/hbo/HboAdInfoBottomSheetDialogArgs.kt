/*
 * Opens HboAdInfoBottomSheetDialog as a dialog action and passes the disclaimer message under its
 * argument key; args is a getter, so a new Bundle is built on every read.
 */
package com.pelratra.android.details.flight.ui.hbo

import android.os.Bundle
import androidx.core.os.bundleOf
import app.ui.action.ShowDialogAction

class HboAdInfoBottomSheetDialogArgs(private val disclaimerMessage: String) : ShowDialogAction(
    clazz = HboAdInfoBottomSheetDialog::class,
) {

    override val args get() = bundleOf(
        HboAdInfoBottomSheetDialog.ARG_PARTNER_DISCLAIMER to disclaimerMessage
    )
}
