/*
 * Bottom sheet base class that applies setExpandedWhenShown to its dialog and offers error
 * dialogs. No-internet and unexpected-error dialogs go through the hosting BaseActivity, while
 * expected errors are shown as a child dialog.
 */
package com.pelratra.android.common.view

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.errors.ExpectedErrorDialog
import com.pelratra.android.errors.UnexpectedErrorDialog

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Shows nothing when the fragment has no activity, and the cast throws if the activity is not
     * a BaseActivity.
     */
    protected open fun showNoInternetDialog(closeActivityOnDismiss: Boolean) {
        (activity as BaseActivity?)?.showNoInternetDialog(closeActivityOnDismiss)
    }

    /**
     * Defaults to leaving the activity open when the dialog is dismissed.
     */
    protected fun showNoInternetDialog() = showNoInternetDialog(false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)!!.apply {
            setExpandedWhenShown()
        }
    }

    protected open fun showExpectedErrorDialog(messageResId: Int) {
        // Uses the child fragment manager, so the dialog is tied to this fragment.
        ExpectedErrorDialog.withMessage(messageResId).show(childFragmentManager, "ExpectedErrorDialog.TAG")
    }

    protected open fun showUnexpectedErrorDialog(forceClose: Boolean) {
        // forceClose is passed on as the flag to finish the activity when the dialog closes.
        UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(activity as BaseActivity?)
            .setFinishActivityOnClose(forceClose)
            .showWithPendingAction()
    }
}
