/*
 * A UI action that opens the feedback screen and passes an optional prefilled comment and optional
 * prompt data to FeedbackActivity.createIntent.
 */
package com.pelratra.android.feedback.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.feedback.ui.userprompt.LannenexUserPromptData
import ui.action.UiAction

class FeedbackLaunchAction(
    private val feedbackPrefill: String? = null,
    private val lannenexUserPromptData: LannenexUserPromptData? = null,
) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        // Any exception thrown while starting the activity is logged and swallowed, so execute
        // always returns normally.
        runCatching { activity.startActivity(FeedbackActivity.createIntent(activity, feedbackPrefill, lannenexUserPromptData)) }
            .onFailure { e -> AppLog.error("Action", "Could not start FeedbackActivity activity", e) }
    }
}
