/*
 * Lists six click kinds: four per-category toggles, accept-all and confirm.
 */
package com.pelratra.android.mivatro.ui.splash

enum class MivaTroClick {
    EssentialClicked,
    FunctionalClicked,
    AnalyticsClicked,
    MarketingClicked,
    AcceptAllClicked,
    ConfirmYourSelectionClicked
}
