/*
 * Feeds a new list of exploded deal items into the hotel summary screen. It picks the locked or
 * unlocked private-deals banner and records the highlighted provider. It tells the dates picker
 * whether any providers exist, refreshes the adapter and the French disclaimer, and stops the
 * shimmer once a response exists.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.elvavo.model.hotel.HotelDetailsResponse

internal fun HotelResultDetailsSummaryFragment.showExplodedDeals(
    explodedDeals: List<AdapterItem>,
    hotelDetailsResponse: HotelDetailsResponse?,
) {
    // Banners change only when deals exist, and an empty list leaves both banners as they were.
    if (explodedDeals.isNotEmpty()) {
        // The locked banner takes precedence: if it qualifies, the unlocked check is never
        // reached. If neither qualifies, both banners keep their current state.
        if (shouldShowLockedPrivateDealsBanner(hotelDetailsResponse)) {
            binding?.pvLockedBanner?.signInBtn?.setOnClickListener { openSignUpActivity() }
            binding?.pvLockedBanner?.bannerPVLocked?.setOnClickListener { openSignUpActivity() }
            binding?.pvUnlockedBanner?.root?.visibility = View.GONE
            binding?.pvLockedBanner?.root?.visibility = View.VISIBLE
        } else if (shouldShowUnlockedPrivateDealsBanner(hotelDetailsResponse)) {
            binding?.pvLockedBanner?.root?.visibility = View.GONE
            binding?.pvUnlockedBanner?.root?.visibility = View.VISIBLE
        }
    }
    activityModel.updateHighlightedProvider(hotelDetailsResponse?.highlightedProvider)
    // The value is true exactly when the list has items, and nothing is set if the dates picker
    // view model is null.
    datesPickerViewModel?.detailsResponseAvailableWithProviders?.value = explodedDeals.isNotEmpty()
    explodedDealsAdapter?.updateItems(explodedDeals)
    // The header appears only when legal config requires it and at least one deal is listed.
    frenchTermsDisclaimerHeader?.root?.visibility =
        if (legalConfig.isFrenchRankingCriteriaDisclaimerRequired() && explodedDeals.isNotEmpty()) View.VISIBLE else View.GONE
    // A null response leaves the shimmer running, so loading still shows while only a list has
    // arrived.
    if (hotelDetailsResponse != null) {
        toggleShimmerLoading(false)
    }
}
