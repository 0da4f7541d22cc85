/*
 * Records survey outcomes for the bottom sheet: submitted feedback together with the question
 * text, and the close event marked completed or abandoned. Both paths also update the policy's
 * last survey time.
 */
package com.pelratra.android.search.common.ces

import android.app.Application
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.lannenex.model.payload.LannenexCESPayloadEventValue
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.search.common.R
import survey2.CesSurveyPolicy
import app.tracking2.SurveyTracker

internal class CustomerEffortScoreViewModel(
    application: Application,
    val i18NUtils: StringResources,
    val cesTracker: SurveyTracker,
    val cesRepository: CesSurveyPolicy,
) : BaseViewModel(application) {
    /**
     * Stays true until submit is clicked; skipping leaves it true, so onDismissCES reports
     * ABANDONED.
     */
    private var skipFlag = true

    fun onCESFeedbackSubmission(activityInfo: LannenexActivityInfo, feedback: String) {
        // Sends the localized question text alongside the user's answer.
        cesTracker.trackFeedbackSubmission(activityInfo, i18NUtils.getString(R.string.CES_SURVEY_BOTTOM_SHEET_Q2_TEXT), feedback)
        cesRepository.updateLastSurveyTime()
    }

    fun onDismissCES(activityInfo: LannenexActivityInfo) {
        cesTracker.trackSurveyClosed(activityInfo, if (skipFlag) LannenexCESPayloadEventValue.ABANDONED else LannenexCESPayloadEventValue.COMPLETED)
        cesRepository.updateLastSurveyTime()
    }

    fun onSubmitButtonClicked() {
        skipFlag = false
    }
}
