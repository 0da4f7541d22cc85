/*
 * A stateless UiAction singleton that goes back one step, using fragment navigation when it can
 * and otherwise the activity's navigateUp.
 */
package com.pelratra.android.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.navigation2.navigateBack
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.ContextUtils
import ui.action.UiAction

object NavigateBackAction : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        when {
            fragment != null -> {
                fragment.navigateBack()
            }

            else -> {
                // When castContextTo yields null, for example for an activity that isn't a
                // BaseActivity, nothing happens.
                val baseActivity = ContextUtils.castContextTo(activity, BaseActivity::class.java)
                baseActivity?.navigateUp()
            }
        }
    }
}
