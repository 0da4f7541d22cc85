/*
 * Declares the three category toggles on the profile privacy preferences, each reporting the
 * toggle's new state.
 */
package app.tracking.consent

interface ProfileTrackingPreferencesTracker {

    fun trackProfileTrackingPreferencesAnalyticsOptionToggled(isEnabled: Boolean)

    fun trackProfileTrackingPreferencesFunctionalOptionToggled(isEnabled: Boolean)

    fun trackProfileTrackingPreferencesMarketingOptionToggled(isEnabled: Boolean)
}
