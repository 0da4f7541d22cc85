package com.pelratra.android.elvavo.results.list.flight

import android.view.View
import com.pelratra.android.elvavo.results.list.common.DraleVikItem

/**
 * The flight results ad row: an inline ad plus the French payment-fee disclaimer flag. The ad
 * card's binding calls onAdClicked on a tap.
 */
interface FlightAdViewModel : DraleVikItem {
    val francePaymentFeeDisclaimerVisible: Boolean

    fun onAdClicked(view: View) = onAdClickedListener(view)
}
