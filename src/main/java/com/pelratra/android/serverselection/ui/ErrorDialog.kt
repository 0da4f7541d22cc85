/*
 * Alert dialog shown when loading servers fails, worded for either no connection or an unexpected
 * error. It gets the same server selection view model as the host fragment through the shared
 * navigation back stack entry. Dismissing it fires that view model's finish command, which the
 * fragment observes to navigate back.
 */
package com.pelratra.android.serverselection.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pelratra.android.appbase.FeedbackLauncher
import com.pelratra.android.serverselection.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class ErrorDialog : DialogFragment() {

    companion object {
        private const val TAG = "ErrorDialog"
        private const val ARG_IS_OFFLINE = "$TAG.ARG_IS_OFFLINE"

        fun show(parent: Fragment, isOffline: Boolean) {
            val fragmentManager = parent.childFragmentManager
            // If a dialog is already attached under this tag, no second one is added, so repeated
            // error commands show only one dialog.
            if (fragmentManager.findFragmentByTag(TAG) != null) return

            ErrorDialog().apply {
                arguments = Bundle().apply { putBoolean(ARG_IS_OFFLINE, isOffline) }
            }.show(fragmentManager, TAG)
        }
    }

    // Uses the same view model instance as the parent fragment
    private val viewModel: ServerSelectionViewModel by viewModel<ServerSelectionViewModel>(ownerProducer = { findNavController().getBackStackEntry(R.id.serverSelectionFragment) })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments fall back to the unexpected-error wording.
        val isOffline = arguments?.getBoolean(ARG_IS_OFFLINE, false) ?: false
        return AlertDialog.Builder(requireActivity()).apply {
            setTitle(R.string.SERVER_LOADING_FAILURE_TITLE)
            setMessage(if (isOffline) R.string.SERVER_LOADING_FAILURE_NO_INTERNET else R.string.SERVER_LOADING_FAILURE_UNEXPECTED)
            // Feedback is offered only for unexpected errors, so the offline variant has just the
            // close button.
            if (!isOffline) {
                setPositiveButton(R.string.SERVER_LOADING_FAILURE_FEEDBACK_ACTION) { dialog, _ ->
                    dialog.dismiss()
                    get<FeedbackLauncher>().launchFeedback(context)
                }
            }
            setNegativeButton(R.string.CLOSE) { dialog, _ ->
                dialog.dismiss()
            }
        }.create()
    }

    /**
     * Both buttons dismiss the dialog, which ends up here, so closing the dialog also closes the
     * screen.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.finishActivityCommand.call()
    }
}
