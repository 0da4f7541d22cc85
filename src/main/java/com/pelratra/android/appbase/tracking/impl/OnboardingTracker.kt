/*
 * Sends analytics for three onboarding screens, told apart by page type: "onboarding1" for the
 * proposition calls, "onboarding2" for the aha-moment calls and "onboarding3" for the motive
 * calls. Each screen has one view call, which goes through createViewEvent, and click or swipe
 * calls, which go through createEvent. Both helpers give the event the vertical "onboarding", the
 * domain from AppPreferences, a new context client and the current time. The overrides hold no
 * state, and each one sends exactly one event.
 */
package com.pelratra.android.appbase.tracking.impl

import app.preferences.AppPreferences
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexOnboardingPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexOnboardingPayloadEventName
import com.pelratra.android.core.lannenex.model.payload.LannenexOnboardingPayloadEventObject
import tracking.LannenexTracker
import java.time.ZonedDateTime

/**
 * The interface is written with its full package name because this class has the same simple name,
 * OnboardingTracker.
 */
class OnboardingTracker(
    private val applicationSettings: AppPreferences,
    private val lannenexTracker: LannenexTracker,
) : app.explore.search.OnboardingTracker {
    /**
     * Every event from this class uses this vertical, whichever screen it comes from.
     */
    companion object {
        private const val VERTICAL = "onboarding"
    }

    /**
     * Action events have type ACTION and take their name from eventName.value. The payload carries
     * the object, such as SKIP or FORWARD. The page type arrives as a raw string from each
     * override.
     */
    private fun createEvent(eventName: LannenexOnboardingPayloadEventName, payload: LannenexOnboardingPayload, pageType: String): LannenexEvent {
        return LannenexEvent(
            LannenexEventType.ACTION,
            eventName.value,
            payload,
            LannenexEventContext(LannenexEventReference(VERTICAL, pageType), applicationSettings.domain, lannenexTracker.createContextClient()),
            ZonedDateTime.now(),
        )
    }

    /**
     * View events have type VIEW, the fixed name "show" and a null payload, so only the page type
     * in the reference tells the screens apart.
     */
    private fun createViewEvent(pageType: String): LannenexEvent {
        return LannenexEvent(
            LannenexEventType.VIEW,
            "show",
            payload = null,
            LannenexEventContext(LannenexEventReference(VERTICAL, pageType), applicationSettings.domain, lannenexTracker.createContextClient()),
            ZonedDateTime.now(),
        )
    }

    /**
     * On "onboarding2" the overrides cover the enable-price-alerts, later and skip clicks plus
     * swipes in both directions. It is the only screen with both swipe directions and the only one
     * with no continue click.
     */
    override fun trackAhaMomentScreenEnablePriceAlertsClick() {
        lannenexTracker.trackEvent(
            createEvent(
                LannenexOnboardingPayloadEventName.CLICK,
                LannenexOnboardingPayload(LannenexOnboardingPayloadEventObject.ENABLE_PRICE),
                "onboarding2",
            ),
        )
    }

    override fun trackAhaMomentScreenLaterClick() {
        lannenexTracker.trackEvent(
            createEvent(
                LannenexOnboardingPayloadEventName.CLICK,
                LannenexOnboardingPayload(LannenexOnboardingPayloadEventObject.LATER),
                "onboarding2",
            ),
        )
    }

    override fun trackAhaMomentScreenSkipClick() {
        lannenexTracker.trackEvent(
            createEvent(
                LannenexOnboardingPayloadEventName.CLICK,
                LannenexOnboardingPayload(LannenexOnboardingPayloadEventObject.SKIP),
                "onboarding2",
            ),
        )
    }

    override fun trackAhaMomentScreenSwipeForBackward() {
        lannenexTracker.trackEvent(
            createEvent(
                LannenexOnboardingPayloadEventName.SWIPE,
                LannenexOnboardingPayload(LannenexOnboardingPayloadEventObject.BACKWARD),
                "onboarding2",
            ),
        )
    }

    override fun trackAhaMomentScreenSwipeForForward() {
        lannenexTracker.trackEvent(
            createEvent(
                LannenexOnboardingPayloadEventName.SWIPE,
                LannenexOnboardingPayload(LannenexOnboardingPayloadEventObject.FORWARD),
                "onboarding2",
            ),
        )
    }

    override fun trackAhaMomentScreenView() {
        lannenexTracker.trackEvent(
            createViewEvent("onboarding2"),
        )
    }

    /**
     * The motive screen ("onboarding3") has continue and skip clicks but only a backward swipe.
     */
    override fun trackMotiveScreenContinueClick() {
        lannenexTracker.trackEvent(
            createEvent(
                LannenexOnboardingPayloadEventName.CLICK,
                LannenexOnboardingPayload(LannenexOnboardingPayloadEventObject.CONTINUE),
                "onboarding3",
            ),
        )
    }

    override fun trackMotiveScreenSkipClick() {
        lannenexTracker.trackEvent(
            createEvent(
                LannenexOnboardingPayloadEventName.CLICK,
                LannenexOnboardingPayload(LannenexOnboardingPayloadEventObject.SKIP),
                "onboarding3",
            ),
        )
    }

    override fun trackMotiveScreenSwipeForBackward() {
        lannenexTracker.trackEvent(
            createEvent(
                LannenexOnboardingPayloadEventName.SWIPE,
                LannenexOnboardingPayload(LannenexOnboardingPayloadEventObject.BACKWARD),
                "onboarding3",
            ),
        )
    }

    override fun trackMotiveScreenView() {
        lannenexTracker.trackEvent(
            createViewEvent("onboarding3"),
        )
    }

    /**
     * The proposition screen ("onboarding1") has the same clicks as the motive screen, but its
     * swipe goes forward only.
     */
    override fun trackPropositionScreenContinueClick() {
        lannenexTracker.trackEvent(
            createEvent(
                LannenexOnboardingPayloadEventName.CLICK,
                LannenexOnboardingPayload(LannenexOnboardingPayloadEventObject.CONTINUE),
                "onboarding1",
            ),
        )
    }

    override fun trackPropositionScreenSkipClick() {
        lannenexTracker.trackEvent(
            createEvent(
                LannenexOnboardingPayloadEventName.CLICK,
                LannenexOnboardingPayload(LannenexOnboardingPayloadEventObject.SKIP),
                "onboarding1",
            ),
        )
    }

    override fun trackPropositionScreenSwipeForForward() {
        lannenexTracker.trackEvent(
            createEvent(
                LannenexOnboardingPayloadEventName.SWIPE,
                LannenexOnboardingPayload(LannenexOnboardingPayloadEventObject.FORWARD),
                "onboarding1",
            ),
        )
    }

    override fun trackPropositionScreenView() {
        lannenexTracker.trackEvent(
            createViewEvent("onboarding1"),
        )
    }
}
