package com.pelratra.android.errors

import ui.action.UiAction
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.AppLog

/**
 * Shows the unexpected error dialog after a server call failed. With [devLogToServer] the failure
 * is also logged, naming the screen it happened on.
 */
data class ServerErrorAction(private val devLogToServer: Boolean = false) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        if (devLogToServer) {
            AppLog.error(TAG, "Server error shown on ${activity.javaClass.simpleName}")
        }
        (activity as? BaseActivity)?.showUnexpectedErrorDialog()
    }

    private companion object {
        const val TAG = "ServerErrorAction"
    }
}
