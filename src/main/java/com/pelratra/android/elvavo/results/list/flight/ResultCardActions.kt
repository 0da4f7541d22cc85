/*
 * Forwards clicks and impressions from a flight result card to the results activity and view
 * model. Most methods first check the ids or position they need and do nothing when a required
 * value is null.
 */
package com.pelratra.android.elvavo.results.list.flight

import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult
import share.ShareResultCard
import share2.Shareable

class ResultCardActions(
    private val activity: StreamingFlightSearchResultsActivity,
    private val viewModel: FlightSearchResultsViewModel
) {

    /**
     * Both view model calls run only when shareable and resultId are present. The share is
     * recorded before the click is handled with the activity.
     */
    fun shareResultCard(shareable: Shareable?, resultId: String?, resultPosition: Int?) {
        if (shareable != null && resultId != null) {
            viewModel.shareResultCard(ShareResultCard(shareable, resultId, resultPosition))
            viewModel.onShareResultCardClick(shareable, activity)
        }
    }

    /**
     * A null id is reported as not saved instead of being passed to the activity.
     */
    fun hasSaved(resultId: String?): Boolean =
        if (resultId != null) activity.hasSaved(resultId) else false

    /**
     * The request and the bag-fees flag are read from the view model at click time, so the
     * activity receives the search state current at that moment.
     */
    fun onResultItemClicked(result: MergedFlightSearchResult, resultPosition: Int?, bindingAdapterPosition: Int) {
        activity.onResultItemClicked(
            viewModel.request,
            viewModel.currentSearchState.bagFeesEnabled(),
            result,
            resultPosition,
            bindingAdapterPosition
        )
    }

    fun onSaveClicked(searchId: String?, resultId: String?, resultPosition: Int?) {
        if (searchId != null && resultId != null) {
            activity.onSaveClicked(searchId, resultId, resultPosition)
        }
    }

    /**
     * A click without a result position is ignored.
     */
    fun onSignInButtonClicked(result: MergedFlightSearchResult, resultPosition: Int?, bindingAdapterPosition: Int) {
        if (resultPosition == null) {
            return
        }
        activity.onSignInButtonClicked(result, resultPosition, bindingAdapterPosition)
    }

    fun recordSponsoredResultImpression(result: MergedFlightSearchResult) {
        // Impressions of sponsored results are recorded only once the search is complete. Results
        // shown while the search is still streaming are skipped.
        if (viewModel.currentSearchState.isSearchComplete && result.isSponsored) {
            activity.recordSponsoredResultImpression(result)
        }
    }
}
