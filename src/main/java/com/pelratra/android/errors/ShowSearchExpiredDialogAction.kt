package com.pelratra.android.errors

import ui.action.UiAction
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.elvavo.service.SearchExpiredDialog
import app.pending.PendingActionHost

object ShowSearchExpiredDialogAction : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        // Queued as a pending action. Hosts that are not a PendingActionHost never show the
        // dialog.
        if (activity is PendingActionHost) {
            activity.addPendingAction { SearchExpiredDialog.showWith(activity.supportFragmentManager) }
        }
    }
}
