/*
 * A singleton UI action that tells the hosting activity the car filter state has changed. If the
 * activity cannot be resolved as a StreamingCarFiltersHost, it logs an error and nothing is
 * notified.
 */
package com.pelratra.android.elvavo.results.list.car

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.elvavo.results.filters.car.StreamingCarFiltersHost
import ui.action.UiAction

internal object CarFilterStateChangedAction : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        ContextUtils.castContextTo(activity, StreamingCarFiltersHost::class.java)?.onFilterStateChanged() ?: run {
            AppLog.error(message = "OnFilterStateChangedAction: Activity is not StreamingCarFiltersHost")
        }
    }
}
