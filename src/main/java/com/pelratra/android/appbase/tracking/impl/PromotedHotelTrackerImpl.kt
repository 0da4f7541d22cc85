/*
 * Turns promoted-stay callbacks from StayResultTracker into Lannenex events. Each public method
 * only picks constants and hands them to the private trackEvent, which builds the context and
 * sends the event. The domain setting and a new context client are read again on every call, so
 * the instance keeps no state beyond its two dependencies. Calls may arrive in any order, and each
 * one produces exactly one tracker.trackEvent call.
 */
package com.pelratra.android.appbase.tracking.impl

import app.explore.search.StayResultTracker
import app.preferences.AppPreferences
import tracking.LannenexTracker
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexPromotedHotelPayload
import java.time.ZonedDateTime

/**
 * Sends each promoted-stay interaction as one Lannenex event under the hotels category. Each method
 * fixes four things: the event name, the payload object and value pair, the event type, and the
 * page type.
 */
class PromotedHotelTrackerImpl(
    private val applicationSettings: AppPreferences,
    private val tracker: LannenexTracker,
) : StayResultTracker {

    /**
     * The email sign-up unit uses one string as both the event name and the payload object. The
     * card and carousel methods use separate constants for those two fields. A show is sent as a
     * passive EVENT rather than an ACTION.
     */
    override fun trackEmailSignUpSeen(resultId: String?) {
        trackEvent(
            payload = LannenexPromotedHotelPayload(PROMOTED_HOTEL_EMAIL_SIGN_UP, PROMOTED_HOTEL_VALUE_SHOW, resultId),
            promotedHotelEventName = PROMOTED_HOTEL_EMAIL_SIGN_UP,
            eventType = LannenexEventType.EVENT,
            lannenexPageType = "details"
        )
    }

    /**
     * Same name and object as trackEmailSignUpSeen, but with value submit and type ACTION. A view
     * and a submit therefore differ in both the payload value and the event type.
     */
    override fun trackEmailSignUpSubmitted(resultId: String?) {
        trackEvent(
            payload = LannenexPromotedHotelPayload(PROMOTED_HOTEL_EMAIL_SIGN_UP, PROMOTED_HOTEL_VALUE_SUBMIT, resultId),
            promotedHotelEventName = PROMOTED_HOTEL_EMAIL_SIGN_UP,
            eventType = LannenexEventType.ACTION,
            lannenexPageType = "details"
        )
    }

    /**
     * Sent with page type results under the promoted-hotel name. The three top-amenities methods
     * use page type details instead.
     */
    override fun trackMoreAmenitiesClicked(resultId: String?) {
        trackEvent(
            payload = LannenexPromotedHotelPayload(PROMOTED_HOTEL_OBJECT_MORE, PROMOTED_HOTEL_VALUE_CLICK, resultId),
            promotedHotelEventName = PROMOTED_HOTEL_EVENT_NAME,
            eventType = LannenexEventType.ACTION,
            lannenexPageType = "results"
        )
    }

    /**
     * The only card-level method. It sends object result-card with value show as a passive EVENT
     * on the results page.
     */
    override fun trackZensaRenSeen(resultId: String?) {
        trackEvent(
            payload = LannenexPromotedHotelPayload(PROMOTED_HOTEL_OBJECT_CARD, PROMOTED_HOTEL_VALUE_SHOW, resultId),
            promotedHotelEventName = PROMOTED_HOTEL_EVENT_NAME,
            eventType = LannenexEventType.EVENT,
            lannenexPageType = "results"
        )
    }

    /**
     * The three top-amenities methods share the name top-amenities-carousel, the object carousel
     * and the page type details. They differ only in value (click, scroll or show). Show is an
     * EVENT, while click and scroll are ACTION.
     */
    override fun trackTopAmenitiesClicked(resultId: String?) {
        trackEvent(
            payload = LannenexPromotedHotelPayload(PROMOTED_HOTEL_OBJECT_TOP_AMENITIES, PROMOTED_HOTEL_VALUE_CLICK, resultId),
            promotedHotelEventName = PROMOTED_HOTEL_EVENT_NAME_TOP_AMENITIES,
            eventType = LannenexEventType.ACTION,
            lannenexPageType = "details"
        )
    }

    /**
     * Scroll counts as an ACTION, the same as a click, not as a passive view.
     */
    override fun trackTopAmenitiesScrolled(resultId: String?) {
        trackEvent(
            payload = LannenexPromotedHotelPayload(PROMOTED_HOTEL_OBJECT_TOP_AMENITIES, PROMOTED_HOTEL_VALUE_SCROLL, resultId),
            promotedHotelEventName = PROMOTED_HOTEL_EVENT_NAME_TOP_AMENITIES,
            eventType = LannenexEventType.ACTION,
            lannenexPageType = "details"
        )
    }

    /**
     * The passive counterpart of the click and scroll methods, so its type is EVENT.
     */
    override fun trackTopAmenitiesSeen(resultId: String?) {
        trackEvent(
            payload = LannenexPromotedHotelPayload(PROMOTED_HOTEL_OBJECT_TOP_AMENITIES, PROMOTED_HOTEL_VALUE_SHOW, resultId),
            promotedHotelEventName = PROMOTED_HOTEL_EVENT_NAME_TOP_AMENITIES,
            eventType = LannenexEventType.EVENT,
            lannenexPageType = "details"
        )
    }

    /**
     * The reference always pairs the hotels tracking name with the given page type. The domain and
     * the context client are read at send time, so a changed domain setting shows up in the next
     * event. The timestamp is the moment of this call in the system default zone.
     */
    private fun trackEvent(
        payload: LannenexPromotedHotelPayload,
        promotedHotelEventName: String,
        eventType: LannenexEventType,
        lannenexPageType: String
    ) {
        val context = LannenexEventContext(
            LannenexEventReference(TrackingCategory.HOTELS.trackingName, lannenexPageType),
            applicationSettings.domain,
            tracker.createContextClient()
        )
        tracker.trackEvent(LannenexEvent(eventType, promotedHotelEventName, payload, context, ZonedDateTime.now()))
    }

    /**
     * Event names, payload objects and payload values. One string can serve as both a name and an
     * object, as the email sign-up constant does.
     */
    companion object {

        private const val PROMOTED_HOTEL_EVENT_NAME_TOP_AMENITIES = "top-amenities-carousel"
        private const val PROMOTED_HOTEL_EVENT_NAME = "promoted-hotel"
        private const val PROMOTED_HOTEL_OBJECT_CARD = "result-card"
        private const val PROMOTED_HOTEL_VALUE_SHOW = "show"
        private const val PROMOTED_HOTEL_VALUE_CLICK = "click"
        private const val PROMOTED_HOTEL_OBJECT_MORE = "more-button"
        private const val PROMOTED_HOTEL_VALUE_SUBMIT = "submit"
        private const val PROMOTED_HOTEL_EMAIL_SIGN_UP = "hotel-email-signup-unit"
        private const val PROMOTED_HOTEL_OBJECT_TOP_AMENITIES = "carousel"
        private const val PROMOTED_HOTEL_VALUE_SCROLL = "scroll"
    }
}
