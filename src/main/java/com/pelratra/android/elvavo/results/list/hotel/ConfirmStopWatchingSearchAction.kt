/*
 * Runs a confirmed price-alert deletion only while the device is online; when offline it shows the
 * no-internet dialog instead.
 */
package com.pelratra.android.elvavo.results.list.hotel

import ui.action.UiAction
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.errors.NoInternetDialog
import app.network.NetworkStatus

data class ConfirmStopWatchingSearchAction(
    private val networkStateManager: NetworkStatus,
    private val onDeletePriceAlertConfirmed: BaseActivity.() -> Unit
) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        // Throws IllegalArgumentException for any activity that is not a BaseActivity, because the
        // callback and the pending-action queue both need one.
        require(activity is BaseActivity)
        if (networkStateManager.isDeviceOnline) {
            onDeletePriceAlertConfirmed.invoke(activity)
        } else {
            // The dialog is handed to the activity's pending actions, and the deletion callback
            // does not run.
            activity.addPendingAction {
                NoInternetDialog.showWith(activity.supportFragmentManager, false)
            }
        }
    }
}
