/*
 * A dialog fragment that shows one message with an OK button and finishes its host activity when
 * it is dismissed. showDialog stores the message resource id in the arguments, and onCreateDialog
 * reads it back.
 */
package com.pelratra.android.common.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Error dialog with one message and an OK button; however it is closed, the activity that shows it finishes.
 */
class FinishActivityDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getInt(KEY_MESSAGE_ID))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    /**
     * Runs however the dialog is closed, so every way out finishes the activity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.finish()
    }

    companion object {
        private const val TAG = "FinishActivityDialogFragment"
        private const val KEY_MESSAGE_ID = "FinishActivityDialogFragment.KEY_MESSAGE_ID"

        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager?, messageId: Int) {
            // A null manager makes the elvis return leave before show, so nothing appears.
            FinishActivityDialogFragment().apply {
                arguments = Bundle().apply { putInt(KEY_MESSAGE_ID, messageId) }
            }.show(fragmentManager ?: return, TAG)
        }
    }
}
