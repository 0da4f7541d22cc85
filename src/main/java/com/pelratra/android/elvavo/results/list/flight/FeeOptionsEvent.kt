package com.pelratra.android.elvavo.results.list.flight

import android.view.View

/**
 * A holder for the values represented by the UI when applying fee options.
 */
data class FeeOptionsEvent(
    val view: View,
    val carryOnBagCount: Int,
    val checkedBagCount: Int,
    val isSeatSelectionFeesIncluded: Boolean,
    val selectedPaymentMethods: List<String>,
)
