/*
 * Singleton UI action that asks the hosting CarSearchResultsActivity to update its search.
 */
package com.pelratra.android.elvavo.results.list.car

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ContextUtils
import ui.action.UiAction

object UpdateCarSearchAction : UiAction {
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        val carsActivity = ContextUtils.castContextTo(activity, CarSearchResultsActivity::class.java)
        // Any other activity type is logged and skipped instead of throwing, so the action has no
        // effect there.
        if (carsActivity == null) {
            AppLog.error(message = "UpdateCarSearchAction: Activity is not StreamingCarSearchResultsActivity")
            return
        }
        carsActivity.updateSearch()
    }
}
