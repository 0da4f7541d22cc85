/*
 * Reports fee assistant interactions on the flights results page. Every public method maps its
 * call onto an event object, an optional string value and an optional action. It then hands them
 * to trackFeeAssistant, which wraps them in a single EVENT named "feeassistant". That event
 * carries a flights vertical reference, the current domain, a new context client and the current
 * time.
 */
package com.pelratra.android.appbase.tracking.impl

import app.explore.search.LannenexFeeAssistantTracker
import app.preferences.AppPreferences
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexFeeAssistantPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexFeeAssistantPayloadEventAction
import com.pelratra.android.core.lannenex.model.payload.LannenexFeeAssistantPayloadEventObject
import tracking.LannenexTracker
import java.time.ZonedDateTime

internal class FeeAssistantTrackerImpl(
        private val lannenexTracker: LannenexTracker,
        private val applicationSettings: AppPreferences
) : LannenexFeeAssistantTracker {

    /**
     * Bag counts are sent as the quantity after the change, as a decimal string. For example,
     * going from 3 to 2 carry-on bags sends value "2" with DECREMENT. Increment and decrement
     * share one event object and differ only in the action.
     */
    override fun trackFeeAssistantCarryOnBagsDecremented(newQuantity: Int) =
            trackFeeAssistant(
                    LannenexFeeAssistantPayloadEventObject.CABIN_BAGGAGE_INCREMENT_DECREMENT, newQuantity.toString(), LannenexFeeAssistantPayloadEventAction.DECREMENT)

    override fun trackFeeAssistantCarryOnBagsIncremented(newQuantity: Int) =
            trackFeeAssistant(
                    LannenexFeeAssistantPayloadEventObject.CABIN_BAGGAGE_INCREMENT_DECREMENT, newQuantity.toString(), LannenexFeeAssistantPayloadEventAction.INCREMENT)

    override fun trackFeeAssistantCheckedBagsDecremented(newQuantity: Int) =
            trackFeeAssistant(
                    LannenexFeeAssistantPayloadEventObject.CHECKED_BAGGAGE_INCREMENT_DECREMENT, newQuantity.toString(), LannenexFeeAssistantPayloadEventAction.DECREMENT)

    override fun trackFeeAssistantCheckedBagsIncremented(newQuantity: Int) =
            trackFeeAssistant(
                    LannenexFeeAssistantPayloadEventObject.CHECKED_BAGGAGE_INCREMENT_DECREMENT, newQuantity.toString(), LannenexFeeAssistantPayloadEventAction.INCREMENT)

    /**
     * Collapse and expand carry neither a value nor an action, so the event object alone
     * identifies them.
     */
    override fun trackFeeAssistantCollapse() = trackFeeAssistant(LannenexFeeAssistantPayloadEventObject.COLLAPSE_BOTTOM_SHEET, null, null)

    override fun trackFeeAssistantExpand() = trackFeeAssistant(LannenexFeeAssistantPayloadEventObject.EXPAND_BOTTOM_SHEET, null, null)

    /**
     * The payment method string is passed through unchanged as the value. SELECT or DESELECT tells
     * the two calls apart.
     */
    override fun trackFeeAssistantPaymentMethodDeselected(paymentMethod: String) =
            trackFeeAssistant(
                    LannenexFeeAssistantPayloadEventObject.PAYMENT_METHOD_SELECT_DESELECT, paymentMethod, LannenexFeeAssistantPayloadEventAction.DESELECT)

    override fun trackFeeAssistantPaymentMethodSelected(paymentMethod: String) =
            trackFeeAssistant(
                    LannenexFeeAssistantPayloadEventObject.PAYMENT_METHOD_SELECT_DESELECT, paymentMethod, LannenexFeeAssistantPayloadEventAction.SELECT)

    private fun trackFeeAssistant(
            eventObject: LannenexFeeAssistantPayloadEventObject,
            eventValue: String?,
            eventAction: LannenexFeeAssistantPayloadEventAction?
    ) {
        // The page type is the literal "results" for every event built here, whichever method
        // triggered it.
        val event = LannenexEvent(
                type = LannenexEventType.EVENT,
                name = EVENT_NAME,
                payload = LannenexFeeAssistantPayload(eventObject, eventValue, eventAction),
                context = LannenexEventContext(
                        reference = LannenexEventReference(
                                vertical = TrackingCategory.FLIGHTS.trackingName,
                                pageType = "results"
                        ),
                        domain = applicationSettings.domain,
                        client = lannenexTracker.createContextClient()
                ),
                timestamp = ZonedDateTime.now()
        )
        // The event is handed to the tracker straight away, with no batching or deduplication in
        // this class, so repeated calls produce repeated events.
        lannenexTracker.trackEvent(event)
    }

    private companion object {
        private const val EVENT_NAME = "feeassistant"
    }
}
