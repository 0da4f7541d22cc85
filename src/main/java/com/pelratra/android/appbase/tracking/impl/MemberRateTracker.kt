/*
 * Reports hotel member-rate badge, banner and popup displays as "member-rates" events for one stay
 * id. The three public overrides only set two flags. trackMemberRates maps those flags to a page
 * type, an event object and an event value, then sends one event through the LannenexTracker with
 * the domain from AppPreferences.
 */
package com.pelratra.android.appbase.tracking.impl

import app.preferences.AppPreferences
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexMemberRatePayload
import com.pelratra.android.core.lannenex.model.payload.LannenexMemberRatePayloadEventObject
import com.pelratra.android.core.lannenex.model.payload.LannenexMemberRatePayloadEventValue
import app.explore.search.StaysMemberRateTracker
import tracking.LannenexTracker
import java.time.ZonedDateTime

class MemberRateTracker(private val lannenexTracker: LannenexTracker, private val applicationSettings: AppPreferences) : StaysMemberRateTracker {
    companion object {
        private const val EVENT_NAME = "member-rates"
    }

    /**
     * The overrides use three flag combinations. Badge show (false, false) lands on page "results"
     * with BADGE and SHOW. Banner show (true, false) lands on "details" with BANNER and SHOW.
     * Popup show (true, true) lands on "details" with BANNER and VIEW. isBanner alone decides both
     * the page type and the object, so a popup is recorded as a banner object. The fourth
     * combination, badge with VIEW, is used by none of the overrides.
     */
    private fun trackMemberRates(isBanner: Boolean, isView: Boolean, stayId: String) {
        val reference = LannenexEventReference(
            TrackingCategory.HOTELS.trackingName,
            if (isBanner) {
                "details"
            } else {
                "results"
            },
        )
        val context = LannenexEventContext(reference, applicationSettings.domain, lannenexTracker.createContextClient())
        val eventObject = if (isBanner) {
            LannenexMemberRatePayloadEventObject.BANNER
        } else {
            LannenexMemberRatePayloadEventObject.BADGE
        }
        val eventValue = if (isView) {
            LannenexMemberRatePayloadEventValue.VIEW
        } else {
            LannenexMemberRatePayloadEventValue.SHOW
        }
        val payload = LannenexMemberRatePayload(eventObject, eventValue, stayId)
        val event = LannenexEvent(LannenexEventType.EVENT, EVENT_NAME, payload, context, ZonedDateTime.now())
        lannenexTracker.trackEvent(event)
    }

    override fun trackStaysMemberRateBadgeShow(stayId: String) {
        trackMemberRates(isBanner = false, isView = false, stayId)
    }

    override fun trackStaysMemberRateBannerShow(stayId: String) {
        trackMemberRates(isBanner = true, isView = false, stayId)
    }

    override fun trackStaysMemberRatePopupShow(stayId: String) {
        trackMemberRates(isBanner = true, isView = true, stayId)
    }
}
