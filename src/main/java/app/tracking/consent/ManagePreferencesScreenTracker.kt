/*
 * Declares events for the preferences screen: the accept-all and confirm buttons, plus one toggle
 * each for the analytics, functional and marketing categories, each given its new state.
 */
package app.tracking.consent

interface ManagePreferencesScreenTracker {

    fun trackManagePreferencesScreenAcceptAllClicked()

    fun trackManagePreferencesScreenAnalyticsOptionToggled(isEnabled: Boolean)

    fun trackManagePreferencesScreenConfirmYourSelectionClicked()

    fun trackManagePreferencesScreenFunctionalOptionToggled(isEnabled: Boolean)

    fun trackManagePreferencesScreenMarketingOptionToggled(isEnabled: Boolean)
}
