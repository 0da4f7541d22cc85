package onboarding

/**
 * What the trips list shows when it has no content: the onboarding title, the partner view, the
 * connect-your-inbox card and the onboarding items.
 */
data class OnboardingItemsState(
    val showTitle: Boolean,
    val showPartnerView: Boolean,
    val showConnectCardView: Boolean,
    val showOnboarding: Boolean,
)
