/*
 * UI action that opens the given web view parameters through the host activity. When that activity
 * is not a BaseChromeTabsActivity, it logs an error and does nothing.
 */
package com.pelratra.android.common.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.core.util.AppLog
import ui.action.UiAction

data class OpenUrlAction(private val params: BaseChromeTabsActivity.WebViewParams) : UiAction {
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        if (activity !is BaseChromeTabsActivity) {
            AppLog.error(null, "Can't show the WebView because of the wrong Activity type.")
            return
        }

        activity.openUrl(params)
    }
}
