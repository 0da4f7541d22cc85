/*
 * Sends flexible-dates interaction events to the Lannenex tracker. Each public method fixes a date
 * value, an object and an event name, then passes them with an optional page type to one private
 * builder. The builder wraps them in a reference, a context holding the app's domain and tracker
 * client, a payload, and the current time, and sends the result as an ACTION event.
 */
package app.tracking.flexdates

import app.preferences.AppPreferences
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import tracking.LannenexTracker
import java.time.ZonedDateTime

class FlexibleDatesTracker(
    private val applicationSettings: AppPreferences,
    private val lannenexTracker: LannenexTracker,
) {

    /**
     * A null pageType becomes "unknown" in the reference, and a null value leaves eventValue out
     * of the payload JSON.
     */
    private fun trackFlexibleOnboarding(
        flexibleDatesValue: FlexibleDatesValue?,
        flexiblesDateObject: FlexibleDatesObject,
        flexibleDatesEventName: FlexibleDatesEventName,
        pageType: String?
    ) {
        // The category is always UNKNOWN; only the page type changes between calls.
        val eventReference = LannenexEventReference(
            TrackingCategory.UNKNOWN.trackingName,
            pageType ?: "unknown",
        )
        val eventContext = LannenexEventContext(
            reference = eventReference,
            domain = applicationSettings.domain,
            client = lannenexTracker.createContextClient()
        )
        val payload = LannenexFlexibleDatesPayload(
            flexiblesDateObject.json,
            flexibleDatesValue,
        )
        // The timestamp is taken when this method runs, not when the interaction happened.
        lannenexTracker.trackEvent(LannenexEvent(
            LannenexEventType.ACTION,
            flexibleDatesEventName.json,
            payload,
            eventContext,
            ZonedDateTime.now()
        ))
    }

    /**
     * Click on the flexible departure date from the given page.
     */
    fun trackFlexibleDateDepartInteraction(pageType: String?) {
        trackFlexibleOnboarding(
            FlexibleDatesValue.FLEX_DEPART,
            FlexibleDatesObject.FLEX_DATES,
            FlexibleDatesEventName.CLICK,
            pageType
        )
    }

    /**
     * Click on the flexible return date from the given page.
     */
    fun trackFlexibleDateReturnInteraction(pageType: String?) {
        trackFlexibleOnboarding(
            FlexibleDatesValue.FLEX_RETURN,
            FlexibleDatesObject.FLEX_DATES,
            FlexibleDatesEventName.CLICK,
            pageType
        )
    }

    /**
     * Onboarding events send no value or page type, so their page is reported as "unknown".
     */
    fun trackFlexibleDatesOnboardingDismiss() {
        trackFlexibleOnboarding(
            null,
            FlexibleDatesObject.FLEX_DATES_ONBOARDING,
            FlexibleDatesEventName.HIDE,
            null
        )
    }

    fun trackFlexibleDatesOnboardingImpression() {
        trackFlexibleOnboarding(
            null,
            FlexibleDatesObject.FLEX_DATES_ONBOARDING,
            FlexibleDatesEventName.IMPRESSION,
            null
        )
    }

    fun trackFlexibleDatesOnboardingUseFlexibleDatesClicked() {
        trackFlexibleOnboarding(
            null,
            FlexibleDatesObject.FLEX_DATES_ONBOARDING,
            FlexibleDatesEventName.CLICK,
            null
        )
    }
}
