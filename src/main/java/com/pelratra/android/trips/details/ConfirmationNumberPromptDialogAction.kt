/*
 * Wraps showing the confirmation-number prompt dialog for one trip event in a UiAction, and runs
 * it through the host activity's doIfOnline.
 */
package com.pelratra.android.trips.details

import ui.action.UiAction
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.common.view.BaseActivity

data class ConfirmationNumberPromptDialogAction(private val tripEventId: Int) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        // Throws IllegalArgumentException unless the host is a BaseActivity, because doIfOnline is
        // only available there.
        require(activity is BaseActivity)
        activity.doIfOnline {
            ConfirmationNumberPromptDialogFragment.show(activity.supportFragmentManager, tripEventId)
        }
    }
}
