package com.pelratra.android.errors

import ui.action.UiAction
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.pending.PendingActionHost

data class ShowExpectedErrorDialogAction(private val message: CharSequence) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        // Activities that are not hosts, or that already show a dialog under the tag that
        // isDialogOnScreen checks, get nothing.
        if (activity is PendingActionHost && !activity.isDialogOnScreen()) {
            activity.addPendingAction {
                ExpectedErrorDialog.withMessage(message)
                    .show(activity.supportFragmentManager, "ExpectedErrorDialog.TAG")
            }
        }
    }
}
