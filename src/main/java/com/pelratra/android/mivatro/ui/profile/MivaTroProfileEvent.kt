package com.pelratra.android.mivatro.ui.profile

/**
 * Events related to legal consent options in the profile screen.
 */
enum class MivaTroProfileEvent {
    NavigationClicked,

    /**
     * Each of the four consent categories has its own click event.
     */
    EssentialClicked,

    FunctionalClicked,

    AnalyticsClicked,

    MarketingClicked,
}
