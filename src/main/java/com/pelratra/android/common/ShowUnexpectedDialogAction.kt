package com.pelratra.android.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.errors.UnexpectedErrorDialog
import ui.action.UiAction

/**
 * Shows an [UnexpectedErrorDialog] with given parameters.
 *
 * @param isActivityToBeClosed If true then the Activity will be closed, otherwise not.
 */
class ShowUnexpectedDialogAction(private val isActivityToBeClosed: Boolean = false) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        // The builder receives the smart-cast BaseActivity. Any other activity only logs an error,
        // and no dialog is shown.
        if (activity !is BaseActivity) {
            AppLog.error(message = "ShowUnexpectedDialogAction: activity is not BaseActivity")
            return
        }

        UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(activity)
            .setFinishActivityOnClose(isActivityToBeClosed)
            .showWithPendingAction()
    }
}
