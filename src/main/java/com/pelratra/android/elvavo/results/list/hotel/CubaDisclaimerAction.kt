/*
 * Marks the hotel results disclaimer as a UI action. Running it adds a pending action to the host
 * BaseActivity, and that pending action shows CubaDisclaimerDialogFragment.
 */
package com.pelratra.android.elvavo.results.list.hotel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.common.uicomponents.CubaDisclaimerDialogFragment
import com.pelratra.android.common.view.BaseActivity
import ui.action.UiAction

object CubaDisclaimerAction : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        // Fails with IllegalArgumentException unless the activity is a BaseActivity.
        require(activity is BaseActivity)

        activity.addPendingAction {
            CubaDisclaimerDialogFragment.show(activity)
        }
    }
}
