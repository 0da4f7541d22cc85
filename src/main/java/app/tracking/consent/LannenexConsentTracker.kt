/*
 * Turns each consent-screen or privacy-preference interaction into a click action event and hands
 * it to `LannenexTracker`. Each public method sets only the vertical, page, optional sub-page,
 * clicked object and optional value. It then delegates to `trackProfileEvent`, which builds the
 * reference, context, payload and timestamped event. The domain and client context are read at
 * each call, so events reflect current settings. Toggle methods send "on" or "off", and button
 * clicks send no value.
 */
package app.tracking.consent

import app.preferences.AppPreferences
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexObjectValuePayload
import tracking.LannenexTracker
import java.time.ZonedDateTime

/**
 * Lannenex implementation of [ConsentTracker]
 */
class LannenexConsentTracker(
    private val lannenexTracker: LannenexTracker,
    private val applicationSettings: AppPreferences
) : ConsentTracker {

    /**
     * The two consent screens are told apart only by page type; `accept_all` is sent from both,
     * and `legal_consent_screen1` marks this one.
     */
    override fun trackInitialScreenAcceptAllClicked() {
        trackProfileEvent(
            vertical = TrackingCategory.UNKNOWN,
            pageType = "legal_consent_screen1",
            eventObject = "accept_all",
            eventValue = null,
        )
    }

    override fun trackInitialScreenDeclineNonNecessaryClicked() {
        trackProfileEvent(
            vertical = TrackingCategory.UNKNOWN,
            pageType = "legal_consent_screen1",
            eventObject = "decline_non_necessary",
            eventValue = null,
        )
    }

    override fun trackInitialScreenManagePreferencesClicked() {
        trackProfileEvent(
            vertical = TrackingCategory.UNKNOWN,
            pageType = "legal_consent_screen1",
            eventObject = "manage_preferences",
            eventValue = null,
        )
    }

    override fun trackManagePreferencesScreenAcceptAllClicked() {
        trackProfileEvent(
            vertical = TrackingCategory.UNKNOWN,
            pageType = "legal_consent_screen2",
            eventObject = "accept_all",
            eventValue = null,
        )
    }

    /**
     * Example: turning analytics off sends object `analytics` with value "off" on page
     * `legal_consent_screen2`.
     */
    override fun trackManagePreferencesScreenAnalyticsOptionToggled(isEnabled: Boolean) {
        trackProfileEvent(
            vertical = TrackingCategory.UNKNOWN,
            pageType = "legal_consent_screen2",
            eventObject = "analytics",
            eventValue = getAsEventValue(isEnabled),
        )
    }

    override fun trackManagePreferencesScreenConfirmYourSelectionClicked() {
        trackProfileEvent(
            vertical = TrackingCategory.UNKNOWN,
            pageType = "legal_consent_screen2",
            eventObject = "confirm_your_selection",
            eventValue = null,
        )
    }

    override fun trackManagePreferencesScreenFunctionalOptionToggled(isEnabled: Boolean) {
        trackProfileEvent(
            vertical = TrackingCategory.UNKNOWN,
            pageType = "legal_consent_screen2",
            eventObject = "functional",
            eventValue = getAsEventValue(isEnabled),
        )
    }

    override fun trackManagePreferencesScreenMarketingOptionToggled(isEnabled: Boolean) {
        trackProfileEvent(
            vertical = TrackingCategory.UNKNOWN,
            pageType = "legal_consent_screen2",
            eventObject = "marketing",
            eventValue = getAsEventValue(isEnabled),
        )
    }

    /**
     * Profile-page toggles use the PROFILE vertical and the `privacy_preferences` sub-page. They
     * share object names with the consent screen yet stay distinguishable. For example, disabling
     * marketing here sends `profile`, `privacy_preferences`, `marketing` and "off".
     */
    override fun trackProfileTrackingPreferencesAnalyticsOptionToggled(isEnabled: Boolean) {
        trackProfileEvent(
            vertical = TrackingCategory.PROFILE,
            pageType = "profile",
            subPageType = "privacy_preferences",
            eventObject = "analytics",
            eventValue = getAsEventValue(isEnabled),
        )
    }

    override fun trackProfileTrackingPreferencesFunctionalOptionToggled(isEnabled: Boolean) {
        trackProfileEvent(
            vertical = TrackingCategory.PROFILE,
            pageType = "profile",
            subPageType = "privacy_preferences",
            eventObject = "functional",
            eventValue = getAsEventValue(isEnabled),
        )
    }

    override fun trackProfileTrackingPreferencesMarketingOptionToggled(isEnabled: Boolean) {
        trackProfileEvent(
            vertical = TrackingCategory.PROFILE,
            pageType = "profile",
            subPageType = "privacy_preferences",
            eventObject = "marketing",
            eventValue = getAsEventValue(isEnabled),
        )
    }

    /**
     * Maps the toggle's new state to the payload string: true gives "on", false gives "off".
     */
    private fun getAsEventValue(
        isEnabled: Boolean,
    ) = if (isEnabled) {
        "on"
    } else {
        "off"
    }

    /**
     * Builds and sends one event per call; `subPageType` defaults to null, which the
     * consent-screen callers rely on since they pass no sub-page.
     */
    private fun trackProfileEvent(
        vertical: TrackingCategory,
        pageType: String,
        subPageType: String? = null,
        eventObject: String,
        eventValue: String? = null,
    ) {
        // The vertical is sent as its `trackingName` string, not as the enum itself.
        val eventReference = LannenexEventReference(
            vertical = vertical.trackingName,
            pageType = pageType,
            subPageType = subPageType,
        )

        // The domain comes from the current preferences and the client from the tracker on every
        // call; neither is cached here.
        val eventContext = LannenexEventContext(
            reference = eventReference,
            domain = applicationSettings.domain,
            client = lannenexTracker.createContextClient(),
        )

        val eventPayload = LannenexObjectValuePayload(
            eventObject = eventObject,
            eventValue = eventValue,
        )

        // Type ACTION with name "click" applies to toggles too; the timestamp is taken when this
        // method runs, not when the event is delivered.
        val event = LannenexEvent(
            type = LannenexEventType.ACTION,
            name = EVENT_NAME_CLICK,
            payload = eventPayload,
            context = eventContext,
            timestamp = ZonedDateTime.now(),
        )

        // Delivery is left to lannenexTracker; this method reports no outcome to callers.
        lannenexTracker.trackEvent(event)
    }

    companion object {

        /**
         * Shared by every event this class sends.
         */
        private const val EVENT_NAME_CLICK = "click"
    }
}
