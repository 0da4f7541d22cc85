/*
 * Shows a warning dialog that wraps an inflated custom layout in an AlertDialog. The close view
 * and the primary button both only dismiss it, and either is skipped if the layout lacks it.
 * dismissAllowingStateLoss lets the dismissal go through even after state has been saved.
 * SelfTransferWarningView uses TAG as the fragment manager tag.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.pelratra.android.AppResources

internal class SelfTransferWarningDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(context, AppResources.LayoutIds.self_transfer_warning_dialog, null)
        view.findViewById<View>(AppResources.ViewIds.close)
            ?.setOnClickListener {
                dismissAllowingStateLoss()
            }
        view.findViewById<View>(AppResources.ViewIds.primaryButton)
            ?.setOnClickListener {
                dismissAllowingStateLoss()
            }
        return AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
    }

    companion object {
        const val TAG = "SelfTransferWarningDialog.TAG"
    }
}
