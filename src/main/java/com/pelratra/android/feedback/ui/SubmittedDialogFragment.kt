/*
 * Confirms that feedback was submitted. The OK button has no listener, so it only dismisses the
 * dialog. Dismissal then closes whatever hosts this fragment: a parent dialog fragment or,
 * otherwise, the activity.
 */
package com.pelratra.android.feedback.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.feedback.R

class SubmittedDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireActivity()).apply {
            setMessage(R.string.FEEDBACK_SCREEN_MESSAGE_SUBMITTED)
            setPositiveButton(R.string.CONFIRMATION_DIALOG_BUTTON, null)
        }
        return dialogBuilder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        (activity as BaseActivity?)?.run {
            if (!isFinishing) {
                val parent = parentFragment

                // if inside another dialog, dismiss that
                if (parent is DialogFragment) parent.dismiss()
                // otherwise, close the normal presentation
                else finish()
            }
        }
        super.onDismiss(dialog)
    }

    companion object {

        private const val TAG = "com.pelratra.android.setting.feedback.SubmittedDialogFragment.TAG"

        /**
         * Uses a fixed tag when adding the dialog to the given manager.
         */
        fun show(fragmentManager: FragmentManager) {
            SubmittedDialogFragment().show(fragmentManager, TAG)
        }
    }

}
