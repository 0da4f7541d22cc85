/*
 * Shows or hides the French terms disclaimer header and the hacker-stay explanation on the summary
 * fragment, using the caller's flags and the details response.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.view.View
import com.pelratra.android.elvavo.model.hotel.HotelDetailsResponse

internal fun HotelResultDetailsSummaryFragment.setDisclaimerVisibility(shouldShowFrenchTermsDisclaimer: Boolean, hotelDetailsResponse: HotelDetailsResponse?, shouldHideHackerExplanation: Boolean) {
    // Each view is nullable and is changed only when present, so an absent view is skipped without
    // error.
    if (this.frenchTermsDisclaimerHeader != null) {
        this.frenchTermsDisclaimerHeader!!.getRoot().setVisibility(if (shouldShowFrenchTermsDisclaimer) View.VISIBLE else View.GONE)
    }
    if (this.hackerStayExplanation != null) {
        // Both conditions must hold: for example, a response with a hacker stay plus
        // shouldHideHackerExplanation set to true gives GONE.
        this.hackerStayExplanation!!.getRoot().setVisibility(if (HotelDetailsResponse.hasHackerStay(hotelDetailsResponse) && !shouldHideHackerExplanation) View.VISIBLE else View.GONE)
    }
}
