/*
 * Declares the three button events recorded on the first consent screen.
 */
package app.tracking.consent

interface InitialScreenTracker {

    fun trackInitialScreenAcceptAllClicked()

    fun trackInitialScreenDeclineNonNecessaryClicked()

    fun trackInitialScreenManagePreferencesClicked()
}
