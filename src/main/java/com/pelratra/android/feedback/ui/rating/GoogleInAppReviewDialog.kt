/*
 * Starts the Google Play in-app review flow for an activity and tracks whether it ran or failed.
 * It asks for review info, launches the review flow only if that request succeeds, and then marks
 * the dialog as shown in both this instance and AppRatingManager.
 */
package com.pelratra.android.feedback.ui.rating

import app.feedback.di.AppRatingManager
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import app.review.tracking.InAppReviewTracker

class GoogleInAppReviewDialog(
    private val lannenexInAppReviewTracker: InAppReviewTracker,
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor,
    private val appRatingConditionRepository: AppRatingManager,
    private val reviewManagerFactoryFactory: ReviewManagerFactoryFactory
) : InAppReviewDialog {
    /**
     * This flag is set only once the launched flow completes, so a failed request leaves it false
     * and a later call tries again.
     */
    var hasShownGoogleInAppReviewDialog: Boolean = false

    override fun startAppReviewFlow(activity: BaseActivity) {
        if (hasShownGoogleInAppReviewDialog) {
            return
        }

        val manager = reviewManagerFactoryFactory.create(activity)
        val request = manager.requestReviewFlow()
        // The trigger is read now, before the callbacks run, so both tracking calls report the
        // trigger as it stood when the flow started.
        val trigger = appRatingConditionRepository.getUserTriggerCondition()

        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener {
                    hasShownGoogleInAppReviewDialog = true
                    appRatingConditionRepository.dialogShown()
                    lannenexInAppReviewTracker
                        .trackInAppReviewImpression(lannenexActivityInfoExtractor.extractActivityInfo(activity), trigger?.eventName)
                }
            } else {
                lannenexInAppReviewTracker
                    .trackInAppReviewFailed(lannenexActivityInfoExtractor.extractActivityInfo(activity), trigger?.eventName)
            }
        }
    }
}
