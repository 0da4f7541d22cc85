/*
 * Reports the lifecycle of a CES survey toast to the Lannenex tracker: when it is shown, when a
 * rating or feedback answer is submitted, and when it is closed. Each method builds the same kind
 * of event context from the activity info's vertical, page type and subtype, plus the app domain
 * and a tracker-created client. It then wraps a CES payload in an ACTION event named survey and
 * sends it. The methods share no state beyond the injected tracker and preferences, so they can be
 * called in any order.
 */
package app.tracking2

import app.preferences.AppPreferences
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexCESPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexCESPayloadEventValue
import com.pelratra.android.core.lannenex.model.payload.LannenexCESPayloadQuestionId
import com.pelratra.android.core.lannenex.model.payload.LannenexCESPayloadSurveyType
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import tracking.LannenexTracker
import java.time.ZonedDateTime

/**
 * This class provides implementation for Survey related tracking actions for Lannenex
 */
class LannenexSurveyTracker(
    private val lannenexTracker: LannenexTracker,
    private val applicationSettings: AppPreferences
) : SurveyTracker {

    /**
     * All four payloads carry the same survey id and the same event object, including the
     * submission and close events. The submission and close events therefore differ from the
     * impression only in event value, survey type and question fields.
     */
    companion object {
        const val PAYLOAD_SURVEY_ID = "survey-ces-toast"
        const val SURVEY_IMPRESSION_PAYLOAD_EVENT_OBJECT = "pov-success-1"

        const val CES_EVENT_NAME = "survey"
    }
    /**
     * Track impression action.
     */
    override fun trackSurveyImpression(lannenexActivityInfo: LannenexActivityInfo) {
        // The reference uses the three-part form with a page subtype, unlike search tracking,
        // which passes only the vertical and page.
        val lannenexEventContext = LannenexEventContext(
            reference = LannenexEventReference(lannenexActivityInfo.verticalName, lannenexActivityInfo.pageType, lannenexActivityInfo.pageSubtype),
            domain = applicationSettings.domain,
            client = lannenexTracker.createContextClient()
        )

        // An impression is a DIALOG-level event with no question, so the question id, text and
        // submitted value are all null.
        val cesPayload = LannenexCESPayload(
            eventObject = SURVEY_IMPRESSION_PAYLOAD_EVENT_OBJECT,
            eventValue = LannenexCESPayloadEventValue.IMPRESSION,
            surveyType = LannenexCESPayloadSurveyType.DIALOG,
            surveyId = PAYLOAD_SURVEY_ID,
            questionId = null,
            question = null,
            submitValue = null
        )

        // The timestamp is taken when the event is built, just before it is handed to the tracker.
        val lannenexEvent = LannenexEvent(type = LannenexEventType.ACTION, name = CES_EVENT_NAME, payload = cesPayload, context = lannenexEventContext, timestamp = ZonedDateTime.now())
        lannenexTracker.trackEvent(lannenexEvent)
    }

    /**
     * Track Rating Submission action.
     */
    override fun trackRatingSubmission(lannenexActivityInfo: LannenexActivityInfo, questionText: String, rating: String) {
        val lannenexEventContext = LannenexEventContext(
            reference = LannenexEventReference(lannenexActivityInfo.verticalName, lannenexActivityInfo.pageType, lannenexActivityInfo.pageSubtype),
            domain = applicationSettings.domain,
            client = lannenexTracker.createContextClient()
        )

        // Ratings are tied to question Q1, and the caller's question text and rating string are
        // passed through unchanged as question and submitValue.
        val cesPayload = LannenexCESPayload(
            eventObject = SURVEY_IMPRESSION_PAYLOAD_EVENT_OBJECT,
            eventValue = LannenexCESPayloadEventValue.SUBMIT,
            surveyType = LannenexCESPayloadSurveyType.QUESTION,
            surveyId = PAYLOAD_SURVEY_ID,
            questionId = LannenexCESPayloadQuestionId.Q1,
            question = questionText,
            submitValue = rating
        )

        val lannenexEvent = LannenexEvent(type = LannenexEventType.ACTION, name = CES_EVENT_NAME, payload = cesPayload, context = lannenexEventContext, timestamp = ZonedDateTime.now())
        lannenexTracker.trackEvent(lannenexEvent)
    }

    /**
     * Track Feedback Submission action.
     */
    override fun trackFeedbackSubmission(lannenexActivityInfo: LannenexActivityInfo, questionText: String, feedback: String) {
        val lannenexEventContext = LannenexEventContext(
            reference = LannenexEventReference(lannenexActivityInfo.verticalName, lannenexActivityInfo.pageType, lannenexActivityInfo.pageSubtype),
            domain = applicationSettings.domain,
            client = lannenexTracker.createContextClient()
        )

        // Feedback uses the same QUESTION shape as ratings but with question Q2, and the free-text
        // feedback becomes the submitted value.
        val cesPayload = LannenexCESPayload(
            eventObject = SURVEY_IMPRESSION_PAYLOAD_EVENT_OBJECT,
            eventValue = LannenexCESPayloadEventValue.SUBMIT,
            surveyType = LannenexCESPayloadSurveyType.QUESTION,
            surveyId = PAYLOAD_SURVEY_ID,
            questionId = LannenexCESPayloadQuestionId.Q2,
            question = questionText,
            submitValue = feedback
        )

        val lannenexEvent = LannenexEvent(type = LannenexEventType.ACTION, name = CES_EVENT_NAME, payload = cesPayload, context = lannenexEventContext, timestamp = ZonedDateTime.now())
        lannenexTracker.trackEvent(lannenexEvent)
    }

    /**
     * Track actions related to the survey closing.
     */
    override fun trackSurveyClosed(lannenexActivityInfo: LannenexActivityInfo, eventValue: LannenexCESPayloadEventValue) {
        val lannenexEventContext = LannenexEventContext(
            reference = LannenexEventReference(lannenexActivityInfo.verticalName, lannenexActivityInfo.pageType, lannenexActivityInfo.pageSubtype),
            domain = applicationSettings.domain,
            client = lannenexTracker.createContextClient()
        )

        // Unlike the other methods, the event value comes from the caller, so one method records
        // whichever closing value the caller picks. The rest of the payload matches the
        // impression.
        val cesPayload = LannenexCESPayload(
            eventObject = SURVEY_IMPRESSION_PAYLOAD_EVENT_OBJECT,
            eventValue = eventValue,
            surveyType = LannenexCESPayloadSurveyType.DIALOG,
            surveyId = PAYLOAD_SURVEY_ID,
            questionId = null,
            question = null,
            submitValue = null
        )

        val lannenexEvent = LannenexEvent(type = LannenexEventType.ACTION, name = CES_EVENT_NAME, payload = cesPayload, context = lannenexEventContext, timestamp = ZonedDateTime.now())
        lannenexTracker.trackEvent(lannenexEvent)
    }
}
