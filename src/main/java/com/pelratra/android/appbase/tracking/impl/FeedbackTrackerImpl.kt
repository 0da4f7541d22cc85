/*
 * Sends one EVENT named "contactform" when feedback is submitted, with a payload of value "submit"
 * and name "feedback". Its reference uses the profile vertical and the PAGE_TYPE_FEEDBACK page
 * type. The domain is read from preferences and the context client is created by the tracker at
 * call time.
 */
package com.pelratra.android.appbase.tracking.impl

import app.explore.search.FeedbackTracker
import app.preferences.AppPreferences
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexFeedbackPayload
import tracking.LannenexTracker
import java.time.ZonedDateTime

class FeedbackTrackerImpl(
        private val lannenexTracker: LannenexTracker,
        private val applicationSettings: AppPreferences
) : FeedbackTracker {

    /**
     * Takes no arguments, so each submission produces the same event apart from its timestamp and
     * whatever the new context client holds.
     */
    override fun trackFeedbackSubmitted() {
        lannenexTracker.trackEvent(
                LannenexEvent(
                        type = LannenexEventType.EVENT,
                        name = EVENT_NAME_CONTACT_FORM,
                        payload = LannenexFeedbackPayload(
                                eventValue = EVENT_VALUE_SUBMIT,
                                name = NAME_FEEDBACK
                        ),
                        context = LannenexEventContext(
                                reference = LannenexEventReference(
                                        vertical = TrackingCategory.PROFILE.trackingName,
                                        pageType = PAGE_TYPE_FEEDBACK
                                ),
                                domain = applicationSettings.domain,
                                client = lannenexTracker.createContextClient()
                        ),
                        timestamp = ZonedDateTime.now()
                )
        )
    }

    /**
     * These strings are sent exactly as written, so editing any of them changes how the submission
     * is reported.
     */
    private companion object {

        private const val EVENT_NAME_CONTACT_FORM = "contactform"

        private const val PAGE_TYPE_FEEDBACK = "feeback"

        private const val EVENT_VALUE_SUBMIT = "submit"
        private const val NAME_FEEDBACK = "feedback"
    }
}
