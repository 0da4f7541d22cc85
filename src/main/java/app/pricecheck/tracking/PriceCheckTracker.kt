/*
 * Implements the alerts price-check tracker by turning each screen moment into a Lannenex event.
 * Every public override calls trackPriceCheck with a fixed mix of entry point, event name, event
 * type, vertical and page type. The only exception is the front-door override, which takes its
 * vertical from the caller. trackPriceCheck wraps these in a PriceCheckPayload whose event object
 * is always "pricecheck". It builds a context from the app's domain preference and a client
 * created by the tracker, stamps the current time and sends the event.
 */
package app.pricecheck.tracking

import alerts.PriceCheckTracker as AlertsPriceCheckTracker
import app.preferences.AppPreferences
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import tracking.LannenexTracker
import java.time.ZonedDateTime

internal class PriceCheckTracker(
    private val lannenexTracker: LannenexTracker,
    private val applicationSettings: AppPreferences,
) : AlertsPriceCheckTracker {

    /**
     * A null vertical or page type falls back to the unknown tracking category name or "unknown".
     * This lets the announcement, onboarding and share events omit both.
     */
    private fun trackPriceCheck(
        eventValue: PriceCheckEntryPoint?,
        eventName: PriceCheckEventName,
        eventType: LannenexEventType,
        vertical: String?,
        pageType: String?,
    ) {
        val event = LannenexEvent(
            eventType,
            eventName.json,
            PriceCheckPayload(eventObject = EVENT_OBJECT, eventValue = eventValue),
            LannenexEventContext(
                LannenexEventReference(
                    vertical ?: TrackingCategory.UNKNOWN.trackingName,
                    pageType ?: "unknown",
                ),
                applicationSettings.domain,
                lannenexTracker.createContextClient(),
            ),
            ZonedDateTime.now(),
        )
        lannenexTracker.trackEvent(event)
    }

    /**
     * The CTA on the error screen counts as an upsell toward the flight search form.
     */
    override fun trackPriceCheckErrorScreenSearchForFlightsClicked() =
        trackPriceCheck(
            PriceCheckEntryPoint.FLIGHT_SEARCH_FORM,
            PriceCheckEventName.UPSELL,
            LannenexEventType.ACTION,
            TrackingCategory.PRICE_CHECK.trackingName,
            "error",
        )

    /**
     * The error screen itself carries no entry point, so its payload has only the event object.
     */
    override fun trackPriceCheckErrorScreenShown() =
        trackPriceCheck(null, PriceCheckEventName.ERROR, LannenexEventType.ACTION, TrackingCategory.PRICE_CHECK.trackingName, "error")

    /**
     * This shares its entry point with the onboarding CTA and differs only by PROMOTE versus OPEN.
     */
    override fun trackPriceCheckFeatureAnnouncementShown() =
        trackPriceCheck(PriceCheckEntryPoint.FEATURE_INTRODUCTION, PriceCheckEventName.PROMOTE, LannenexEventType.ACTION, null, null)

    /**
     * This is the only override taking an argument; the caller supplies the vertical, while the
     * page type stays "frontdoor".
     */
    override fun trackPriceCheckFromFrontDoorClicked(vertical: String) =
        trackPriceCheck(PriceCheckEntryPoint.FRONTDOOR, PriceCheckEventName.OPEN, LannenexEventType.ACTION, vertical, "frontdoor")

    override fun trackPriceCheckFromProfileFeaturesClicked() =
        trackPriceCheck(PriceCheckEntryPoint.PROFILE, PriceCheckEventName.OPEN, LannenexEventType.ACTION, TrackingCategory.PROFILE.trackingName, "profile")

    /**
     * The upload event has no entry point and is attributed to the front-door page.
     */
    override fun trackPriceCheckImageUploadStarted() =
        trackPriceCheck(null, PriceCheckEventName.UPLOAD, LannenexEventType.ACTION, TrackingCategory.PRICE_CHECK.trackingName, "frontdoor")

    override fun trackPriceCheckOnboardingGetStartedCtaClicked() =
        trackPriceCheck(PriceCheckEntryPoint.FEATURE_INTRODUCTION, PriceCheckEventName.OPEN, LannenexEventType.ACTION, null, null)

    /**
     * This is the only VIEW event, and it is filed under the flights category rather than price
     * check.
     */
    override fun trackPriceCheckPageResultImpression() =
        trackPriceCheck(null, PriceCheckEventName.SHOW, LannenexEventType.VIEW, TrackingCategory.FLIGHTS.trackingName, "pricecheck")

    /**
     * Polling started and polling complete differ only by event name; both use the "results" page.
     */
    override fun trackPriceCheckPollingComplete() =
        trackPriceCheck(null, PriceCheckEventName.POLLING_COMPLETE, LannenexEventType.ACTION, TrackingCategory.PRICE_CHECK.trackingName, "results")

    override fun trackPriceCheckPollingStarted() =
        trackPriceCheck(null, PriceCheckEventName.POLLING_STARTED, LannenexEventType.ACTION, TrackingCategory.PRICE_CHECK.trackingName, "results")

    /**
     * See-all-flights and set-price-alert are both upsells on the results page and differ only by
     * entry point.
     */
    override fun trackPriceCheckSeeAllFlightsClicked() =
        trackPriceCheck(PriceCheckEntryPoint.SEE_ALL_FLIGHTS, PriceCheckEventName.UPSELL, LannenexEventType.ACTION, TrackingCategory.PRICE_CHECK.trackingName, "results")

    override fun trackPriceCheckSetPriceAlertClicked() =
        trackPriceCheck(PriceCheckEntryPoint.PRICE_ALERT, PriceCheckEventName.UPSELL, LannenexEventType.ACTION, TrackingCategory.PRICE_CHECK.trackingName, "results")

    /**
     * Sharing passes no vertical or page type, so both are reported as unknown.
     */
    override fun trackPriceCheckShareScreenshotWithKayakShared() =
        trackPriceCheck(PriceCheckEntryPoint.SHARE, PriceCheckEventName.OPEN, LannenexEventType.ACTION, null, null)

    companion object {
        private const val EVENT_OBJECT = "pricecheck"
    }
}
