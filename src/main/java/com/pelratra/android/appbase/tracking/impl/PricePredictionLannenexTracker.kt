/*
 * Records price prediction popups and teasers as tracking events, always under the flights
 * vertical and the results page type. Each public method picks an event object, popup shown or
 * teaser shown, and for teasers an advice value. It then calls trackPricePrediction, which adds
 * the caller's message and the current account type read from AppPreferences. The flags are read
 * again for every event, so a mode switch takes effect on the next one.
 */
package com.pelratra.android.appbase.tracking.impl

import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexPricePredictionPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexPricePredictionPayloadEventObject
import com.pelratra.android.core.lannenex.model.payload.LannenexPricePredictionPayloadEventValue
import app.preferences.AppPreferences
import app.explore.search.PricePredictionTracker
import tracking.LannenexTracker
import java.time.ZonedDateTime

internal class PricePredictionLannenexTracker(
    private val lannenexTracker: LannenexTracker,
    private val applicationSettings: AppPreferences
) : PricePredictionTracker {
    /**
     * Order decides ties: with the cart flag and business mode both on, the result is ENTERPRISE;
     * with both off, it is PERSONAL.
     */
    private fun currentSearchType(): AccountType = when {
        applicationSettings.isPwCCartEnabled -> AccountType.ENTERPRISE
        applicationSettings.isBusinessTripMode -> AccountType.K4B
        else -> AccountType.PERSONAL
    }

    /**
     * The advice value and message default to null, which is what the popup event relies on.
     */
    private fun trackPricePrediction(
        eventObject: LannenexPricePredictionPayloadEventObject,
        eventValue: LannenexPricePredictionPayloadEventValue? = null,
        message: String? = null
    ) {
        lannenexTracker.trackEvent(
            LannenexEvent(
                type = LannenexEventType.EVENT,
                name = EVENT_NAME,
                payload = LannenexPricePredictionPayload(eventObject, eventValue, currentSearchType().toString(), message),
                context = LannenexEventContext(
                    reference = LannenexEventReference(
                        vertical = TrackingCategory.FLIGHTS.trackingName,
                        pageType = PageTypes.PAGE_TYPE_RESULTS,
                    ),
                    domain = applicationSettings.domain,
                    client = lannenexTracker.createContextClient()
                ),
                timestamp = ZonedDateTime.now()
            )
        )
    }

    /**
     * The popup event carries only its object, with no advice value and no message.
     */
    override fun trackPricePredictionPopup() = trackPricePrediction(LannenexPricePredictionPayloadEventObject.POPUP_SHOWN)

    /**
     * The four teaser methods differ only in the advice value; each passes the caller's message
     * through unchanged.
     */
    override fun trackPricePredictionTeaserUnknownAdvice(message: String) {
        trackPricePrediction(LannenexPricePredictionPayloadEventObject.TEASER_SHOWN, LannenexPricePredictionPayloadEventValue.UNKNOWN, message)
    }

    override fun trackPricePredictionTeaserWithBuyAdvice(message: String) {
        trackPricePrediction(LannenexPricePredictionPayloadEventObject.TEASER_SHOWN, LannenexPricePredictionPayloadEventValue.BUY, message)
    }

    override fun trackPricePredictionTeaserWithStrongBuyAdvice(message: String) {
        trackPricePrediction(LannenexPricePredictionPayloadEventObject.TEASER_SHOWN, LannenexPricePredictionPayloadEventValue.STRONG_BUY, message)
    }

    override fun trackPricePredictionTeaserWithWaitAdvice(message: String) {
        trackPricePrediction(LannenexPricePredictionPayloadEventObject.TEASER_SHOWN, LannenexPricePredictionPayloadEventValue.WAIT, message)
    }

    companion object {
        private const val EVENT_NAME = "pricepredict"
    }
}
