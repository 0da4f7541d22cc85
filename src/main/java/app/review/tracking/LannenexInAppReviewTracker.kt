/*
 * Turns In-App Review outcomes into Lannenex ACTION events named in-app-review-dialog and hands
 * each one to the LannenexTracker. Both public methods go through trackInAppReview and differ only
 * in the ReviewEventType they pass. Before that call, each replaces a null user condition with an
 * empty string. The event context combines the activity's vertical name, the domain read from
 * AppPreferences and a client object created by the tracker.
 */
package app.review.tracking

import app.preferences.AppPreferences
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import tracking.LannenexTracker
import java.time.ZonedDateTime

internal class LannenexInAppReviewTracker(
    private val lannenexTracker: LannenexTracker,
    private val applicationSettings: AppPreferences
) : InAppReviewTracker {

    companion object {
        private const val EVENT_NAME = "in-app-review-dialog"
    }

    /**
     * A new reference, context, payload and timestamp are built on every call, so each event
     * carries the domain setting as it is at that moment. pageType is always frontdoor, whatever
     * the activity.
     */
    private fun trackInAppReview(eventValue: ReviewEventType, lannenexActivityInfo: LannenexActivityInfo, userCondition: String) {
        val reference = LannenexEventReference(
            vertical = lannenexActivityInfo.verticalName,
            pageType = "frontdoor"
        )
        val context = LannenexEventContext(
            reference = reference,
            domain = applicationSettings.domain,
            client = lannenexTracker.createContextClient(),
        )
        // userCondition is non-null here, so putOpt always writes the eventContext key into the
        // payload JSON, even when the value is empty.
        val payload = LannenexInAppReviewPayload(eventValue, userCondition)
        val lannenexEvent = LannenexEvent(
            type = LannenexEventType.ACTION,
            name = EVENT_NAME,
            payload = payload,
            context = context,
            timestamp = ZonedDateTime.now(),
        )
        lannenexTracker.trackEvent(lannenexEvent)
    }

    override fun trackInAppReviewFailed(lannenexActivityInfo: LannenexActivityInfo, userCondition: String?) {
        trackInAppReview(
            eventValue = ReviewEventType.FAILED,
            lannenexActivityInfo = lannenexActivityInfo,
            userCondition = userCondition ?: "",
        )
    }

    override fun trackInAppReviewImpression(lannenexActivityInfo: LannenexActivityInfo, userCondition: String?) {
        trackInAppReview(
            eventValue = ReviewEventType.IMPRESSION,
            lannenexActivityInfo = lannenexActivityInfo,
            userCondition = userCondition ?: "",
        )
    }
}
