/*
 * Shows a non-cancelable, indeterminate progress dialog whose fragment creation triggers the
 * feedback send. The dialog closes when the shared model emits its dismiss command. The model's
 * retainFragmentState flag decides whether the instance is retained across recreation, and
 * onDestroyView relies on the same flag.
 */
package com.pelratra.android.feedback.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelratra.android.feedback.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FeedbackProgressDialogFragment : DialogFragment() {

    private val feedbackViewModel: FeedbackViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retained so that the send started here is not fired again when the activity is recreated.
        retainInstance = feedbackViewModel.retainFragmentState.value == true
        isCancelable = false
        // Called on every onCreate, so a fragment that is not retained would send again after
        // recreation.
        feedbackViewModel.sendFeedback()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ProgressDialog(activity).apply {
            setTitle(R.string.MESSAGE_PLEASE_WAIT_ELLIPSED)
            setMessage(getString(R.string.FEEDBACK_SCREEN_MESSAGE_REQUEST_IN_PROGRESS))
            isIndeterminate = true
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }.also {
            // Observed with the fragment's own lifecycle, so the dismiss command is received while
            // the fragment is active.
            feedbackViewModel.dismissProgressDialogCommand.observe(this) {
                dismiss()
            }
        }
    }

    /**
     * For a retained instance the listener is cleared first; otherwise the dialog closing with the
     * view would dismiss and remove the retained fragment.
     */
    override fun onDestroyView() = dialog.let {
        if (it != null && feedbackViewModel.retainFragmentState.value == true) {
            it.setOnDismissListener(null)
        }
        super.onDestroyView()
    }

    fun show(manager: FragmentManager?) {
        // A null manager throws here.
        super.show(manager!!, TAG)
    }

    companion object {
        private const val TAG = "com.pelratra.android.setting.feedback.ProgressDialogFragment.TAG"
    }

}
