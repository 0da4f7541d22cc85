/*
 * UI action that delivers a stored permission result to whichever PermissionsDelegate the fragment
 * or activity exposes. Nothing is delivered when neither one provides a delegate, or when the
 * activity is not a BaseActivity.
 */
package com.pelratra.android.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.AppLog
import ui.action.UiAction

data class OnPermissionRequestAction(private val bundle: PermissionsRequestBundle) : UiAction {
    override fun execute(
        activity: FragmentActivity,
        fragment: Fragment?
    ) {
        val permissionDelegate =
            (activity to fragment).findPermissionOrNull() ?: return

        // A non-BaseActivity host is only logged, and the bundle is dropped.
        if (activity is BaseActivity) permissionDelegate.onRequestPermissionsResult(activity, bundle) else AppLog.error(message = "No BaseActivity implemented")
    }
}
