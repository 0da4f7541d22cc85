package app.tracking2

import com.pelratra.android.core.lannenex.model.payload.LannenexCESPayloadEventValue
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

/**
 * An interface for all actions related to surveys
 */
interface SurveyTracker {

    /**
     * Track impression action.
     */
    fun trackSurveyImpression(lannenexActivityInfo: LannenexActivityInfo)

    /**
     * Track Rating Submission action.
     */
    fun trackRatingSubmission(lannenexActivityInfo: LannenexActivityInfo, questionText: String, rating: String)

    /**
     * Track Feedback Submission action.
     */
    fun trackFeedbackSubmission(lannenexActivityInfo: LannenexActivityInfo, questionText: String, feedback: String)

    /**
     * Track actions related to the survey closing.
     */
    fun trackSurveyClosed(lannenexActivityInfo: LannenexActivityInfo, eventValue: LannenexCESPayloadEventValue)
}
