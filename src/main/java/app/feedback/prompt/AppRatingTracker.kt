/*
 * Sends tracking events for the app review prompt. Each public method pairs a decision constant
 * (accept or deny) with an action constant and hands them to one private helper. The helper builds
 * the payload, page reference and context, then sends a single ACTION event named after the prompt
 * through LannenexTracker, timestamped when the call is made.
 */
package app.feedback.prompt

import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexObjectValueContextPayload
import com.pelratra.android.feedback.ui.userprompt.LannenexUserPromptData
import app.preferences.AppPreferences
import tracking.LannenexTracker
import java.time.ZonedDateTime

/**
 * Responsible for tracking in-app ratings prompt & responses
 */
class AppRatingTracker(
    private val lannenexTracker: LannenexTracker,
    private val applicationSettings: AppPreferences,
) {

    /**
     * The decision goes in as eventObject and the action as eventValue. The prompt data supplies
     * both the payload's event context and the vertical and page type for the reference.
     */
    private fun trackAppRatingEvent(eventObject: String, eventValue: String, data: LannenexUserPromptData) {
        val lannenexPayload = LannenexObjectValueContextPayload(eventObject, eventValue, data.eventContext)
        val lannenexEventReference = LannenexEventReference(data.vertical.trackingName, data.pageType)
        // The domain and the context client are read anew on each call rather than stored in the
        // tracker.
        val lannenexEventContext = LannenexEventContext(
            reference = lannenexEventReference,
            domain = applicationSettings.domain,
            client = lannenexTracker.createContextClient(),
        )
        // ZonedDateTime.now() stamps the event with the current time in the system default zone.
        lannenexTracker.trackEvent(LannenexEvent(LannenexEventType.ACTION, AppReviewPromptConstants.PromptNames.APP_REVIEW_PROMPT, lannenexPayload, lannenexEventContext, ZonedDateTime.now()))
    }

    /**
     * Cancel is recorded under the accept decision, not deny, so it follows a user's acceptance of
     * the prompt.
     */
    fun trackAcceptCancel(data: LannenexUserPromptData) {
        trackAppRatingEvent(AppReviewPromptConstants.PromptDecisions.ACCEPT, AppReviewPromptConstants.PromptActions.CANCEL, data)
    }

    fun trackAcceptRate(data: LannenexUserPromptData) {
        trackAppRatingEvent(AppReviewPromptConstants.PromptDecisions.ACCEPT, AppReviewPromptConstants.PromptActions.RATE, data)
    }

    /**
     * The four deny methods differ only in their action constant, so each deny outcome is tracked
     * separately.
     */
    fun trackDenyCloseFeedback(data: LannenexUserPromptData) {
        trackAppRatingEvent(AppReviewPromptConstants.PromptDecisions.DENY, AppReviewPromptConstants.PromptActions.CLOSE_FEEDBACK, data)
    }

    fun trackDenyNoFeedback(data: LannenexUserPromptData) {
        trackAppRatingEvent(AppReviewPromptConstants.PromptDecisions.DENY, AppReviewPromptConstants.PromptActions.NO_FEEDBACK, data)
    }

    fun trackDenySendFeedback(data: LannenexUserPromptData) {
        trackAppRatingEvent(AppReviewPromptConstants.PromptDecisions.DENY, AppReviewPromptConstants.PromptActions.SEND_FEEDBACK, data)
    }

    fun trackDenyShareFeedback(data: LannenexUserPromptData) {
        trackAppRatingEvent(AppReviewPromptConstants.PromptDecisions.DENY, AppReviewPromptConstants.PromptActions.SHARE_FEEDBACK, data)
    }
}
