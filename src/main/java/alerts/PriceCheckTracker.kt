package alerts

/**
 * Tracking hooks for the price check flow, covering entry points, image upload, polling, the
 * result and error screens, onboarding, sharing and the price alert action. Each method stands for
 * one user action or screen impression. Only the front door entry takes a parameter, the vertical
 * it was opened from.
 */
interface PriceCheckTracker {

    /**
     * Tracks when the price check image upload starts
     */
    fun trackPriceCheckImageUploadStarted()

    /**
     * Tracks when the price check result page is shown
     */
    fun trackPriceCheckPageResultImpression()

    /**
     * Tracks when price check is opened from the front door
     */
    fun trackPriceCheckFromFrontDoorClicked(vertical: String)

    /**
     * Tracks when price check polling starts
     */
    fun trackPriceCheckPollingStarted()

    /**
     * Tracks when price check polling completes
     */
    fun trackPriceCheckPollingComplete()

    /**
     * Tracks when the price check feature announcement is shown
     */
    fun trackPriceCheckFeatureAnnouncementShown()

    /**
     * Tracks when the user clicks the set price alert action
     */
    fun trackPriceCheckSetPriceAlertClicked()

    /**
     * Tracks when the user shares a screenshot
     */
    fun trackPriceCheckShareScreenshotWithKayakShared()

    /**
     * Tracks when the user clicks see all flights
     */
    fun trackPriceCheckSeeAllFlightsClicked()

    /**
     * Tracks when the price check error screen is shown
     */
    fun trackPriceCheckErrorScreenShown()

    /**
     * Tracks when the user clicks search for flights on the error screen
     */
    fun trackPriceCheckErrorScreenSearchForFlightsClicked()

    /**
     * Tracks when the user interacts with the get started button on the onboarding screen
     */
    fun trackPriceCheckOnboardingGetStartedCtaClicked()

    /**
     * Tracks when price check is opened from the profile features section
     */
    fun trackPriceCheckFromProfileFeaturesClicked()
}
