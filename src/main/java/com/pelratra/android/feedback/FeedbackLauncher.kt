/*
 * Opens the feedback screen by starting FeedbackActivity with no prefill text and no reference
 * data.
 */
package com.pelratra.android.feedback

import android.content.Context
import com.pelratra.android.appbase.FeedbackLauncher as BaseFeedbackLauncher
import com.pelratra.android.feedback.ui.FeedbackActivity

class FeedbackLauncher : BaseFeedbackLauncher {
    override fun launchFeedback(context: Context): Unit = context.startActivity(FeedbackActivity.createIntent(context))
}
