package com.pelratra.android.elvavo.results.details.hotel

import app.extensions.falseIfNull
import com.pelratra.android.common.ShowUnexpectedDialogAction
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.errors.ShowCaptchaDialogAction
import com.pelratra.android.errors.ShowExpectedErrorDialogAction
import com.pelratra.android.errors.ShowSearchExpiredDialogAction
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.HotelSearchState
import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewSortType

open class HotelResultDetailsViewModel {

    private fun onHotelDetailsResponseReceived(incomingResponse: HotelDetailsFetcher.DetailsResult?) {
        if (incomingResponse?.isSuccessful == true) {
            setHotelDetails(incomingResponse.detailsResponse)
        } else {
            if (incomingResponse?.detailsResponse != null) {
                val errorDetails = incomingResponse.detailsResponse.errorDetails
                // There is no else branch: an error response with no expired, captcha or error
                // details shows no dialog but still dismisses the shimmerings.
                when {
                    incomingResponse.detailsResponse.isSearchExpiredError -> setErrorDialogAction(ShowSearchExpiredDialogAction)
                    incomingResponse.detailsResponse.isCaptchaRedirectError -> setErrorDialogAction(ShowCaptchaDialogAction)
                    errorDetails != null -> {
                        errorDetails.id?.let { AppLog.attachToNextMessage(TAG, it) }
                        errorDetails.code?.let { AppLog.attachToNextMessage(TAG, it) }
                        errorDetails.message?.let { AppLog.attachToNextMessage(TAG, it) }
                        // An empty message counts as missing and falls back to the unexpected
                        // dialog.
                        val errorMessage = errorDetails.message?.takeIf { it.isNotEmpty() }
                        val errorAction = if (errorMessage != null) ShowExpectedErrorDialogAction(errorMessage) else ShowUnexpectedDialogAction(true)
                        setErrorDialogAction(errorAction)
                    }
                }
                incomingResponse.failureThrowable?.let { AppLog.error(throwable = it) }
                dismissShimmerings()
            } else {
                // A null result or null details body gets the unexpected dialog with false, unlike
                // the true used above.
                setErrorDialogAction(ShowUnexpectedDialogAction(false))
                dismissShimmerings()
            }
        }
    }

    private fun onSearchResponseUpdated(hotelResultsState: HotelSearchResultsState?) {
        // Bails out when there is no request: a null request turns into false, so updates are
        // ignored until one is set and only results for an equal request are used.
        if (hotelResultsState == null || !hotelResultsState.isSearchValid() || operationMode == OperationMode.NONE || !request?.equals(hotelResultsState.request).falseIfNull()) {
            return
        }

        // Without a safe poll response the earlier searchId and sort are kept.
        if (hotelResultsState.isSafePollResponseAvailable.falseIfNull()) {
            searchId = hotelResultsState.searchId
            searchSort = hotelResultsState.sort?.trackingLabel
        }
        if (HotelSearchState.SEARCH_FINISHED == hotelResultsState.status) {
            val hotelsList = hotelResultsState.allResults
            val hotelBaseId = stayId
            val result: HotelSearchResult2? = hotelsList.firstOrNull { it.hotelId == hotelBaseId }

            // Safe search only when this stay is among the finished results.
            val isSafeSearch = result != null
            setHotelSearchResult(result)

            // The search-wide flag counts only with a safe poll response; the result's own flag
            // always counts.
            isStarsProhibited = (hotelResultsState.isSafePollResponseAvailable && hotelResultsState.isStarsProhibited) || result?.starsProhibited.falseIfNull()

            loadDetailsAndModularData(
                hotelBaseId = hotelBaseId,
                request = hotelResultsState.request,
                currentPriceMode = hotelResultsState.currentPriceMode,
                isSafeSearch = isSafeSearch,
                preferredAmenityIds = preferredAmenityIds,
            )

            // Reviews load once; later finished updates skip this. Defaults are RECENT sort and
            // page 1.
            if (irisReviewsResponse.value == null) {
                val sortCode = irisReviewsSortType.value?.code ?: StayResultDetailsReviewSortType.RECENT.code
                val page = irisReviewsPageCount.value ?: 1
                loadIrisReviewsData(hotelBaseId, sortCode, page, null)
            }
        }
    }

    companion object {
        private const val TAG = "HotelResultDetails"
    }
}
