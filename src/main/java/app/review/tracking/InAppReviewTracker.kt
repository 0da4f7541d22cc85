package app.review.tracking

import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

/**
 * A tracker for In-App Review related events using Lannenex.
 */
interface InAppReviewTracker {

    /**
     * Tracks a failed In-App Review impression.
     *
     * @param lannenexActivityInfo the current activity information
     * @param userCondition description of the user condition
     */
    fun trackInAppReviewFailed(lannenexActivityInfo: LannenexActivityInfo, userCondition: String?)

    /**
     * Tracks a successful In-App Review impression.
     *
     * @param lannenexActivityInfo the current activity information
     * @param userCondition description of the user condition
     */
    fun trackInAppReviewImpression(lannenexActivityInfo: LannenexActivityInfo, userCondition: String?)
}
