/*
 * Declares no-argument events for three onboarding screens (proposition, motive and aha moment),
 * each with a view event plus click and swipe events; the proposition screen declares only a
 * forward swipe and the motive screen only a backward swipe.
 */
package app.explore.search

interface OnboardingTracker {
    fun trackPropositionScreenView()

    fun trackPropositionScreenContinueClick()

    fun trackPropositionScreenSkipClick()

    fun trackPropositionScreenSwipeForForward()

    fun trackMotiveScreenView()

    fun trackMotiveScreenContinueClick()

    fun trackMotiveScreenSkipClick()

    fun trackMotiveScreenSwipeForBackward()

    fun trackAhaMomentScreenView()

    fun trackAhaMomentScreenEnablePriceAlertsClick()

    fun trackAhaMomentScreenLaterClick()

    fun trackAhaMomentScreenSkipClick()

    fun trackAhaMomentScreenSwipeForForward()

    fun trackAhaMomentScreenSwipeForBackward()
}
