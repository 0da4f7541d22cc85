package com.pelratra.android.elvavo.results.list.flight

/**
 * What the results screen's loading indicator shows: Shown carries whether the interstitial is
 * already hidden and whether the search is being updated; Hidden carries no data.
 */
sealed interface LoadingIndicatorState {
    data class Shown(val isInterstitialHidden: Boolean, val isSearchUpdate: Boolean) : LoadingIndicatorState
    data object Hidden : LoadingIndicatorState
}
