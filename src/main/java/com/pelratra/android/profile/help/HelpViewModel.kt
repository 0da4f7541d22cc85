/*
 * Turns help-screen clicks into one-shot events for the activity: contact support fires a Unit
 * command, and send feedback posts a UiAction that the debug-mode setting selects.
 */
package com.pelratra.android.profile.help

import android.app.Application
import android.view.View
import app.preferences.AppPreferences
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.feedback.ui.FeedbackLaunchAction
import com.pelratra.android.feedback.ui.userprompt.LannenexUserPromptData
import feedback.prompt.PromptStartType
import feedback.prompt.UserExperiencePromptLauncher
import ui.action.UiAction

/**
 * @see com.pelratra.android.profile.help.HelpAndFeedbackActivity
 */
internal class HelpViewModel constructor(app: Application, private val applicationSettings: AppPreferences) : BaseViewModel(app) {

    val contactSupportCommand = SingleLiveEvent<Unit>()

    val action = SingleLiveEvent<UiAction>()

    val contactSupportClick: View.OnClickListener = View.OnClickListener { contactSupportCommand.call() }

    val sendFeedbackClick: View.OnClickListener =
        View.OnClickListener { openFeedbackPage() }

    /**
     * Setting action.value directly requires the main thread, which holds because only a click
     * listener calls this.
     */
    private fun openFeedbackPage() {
        // In debug mode open the feedback page, otherwise launch the user experience prompt.
        action.value = if (applicationSettings.isDebugMode) {
            FeedbackLaunchAction()
        } else {
            // Outside debug mode, the prompt is tagged with the profile vertical and a "help" page
            // type, and it is allowed to start with state loss.
            UserExperiencePromptLauncher(
                startType = PromptStartType.ALLOWING_STATE_LOSS,
                lannenexData = LannenexUserPromptData(
                    vertical = TrackingCategory.PROFILE,
                    pageType = "help"
                ),
            )
        }
    }
}
