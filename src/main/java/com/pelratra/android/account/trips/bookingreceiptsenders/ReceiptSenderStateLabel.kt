package com.pelratra.android.account.trips.bookingreceiptsenders

import androidx.annotation.StringRes
import com.pelratra.android.AppResources

/**
 * The label shown for a receipt sender's state; one constant for each SenderState, by the same name.
 */
enum class ReceiptSenderStateLabel(@StringRes val nameResId: Int) {
    CONFIRMED(AppResources.StringResources.TRIPS_BOOKING_RECEIPT_SENDER_STATE_CONFIRMED),
    PENDING(AppResources.StringResources.TRIPS_BOOKING_RECEIPT_SENDER_STATE_PENDING),
    DECLINED(AppResources.StringResources.TRIPS_BOOKING_RECEIPT_SENDER_STATE_DECLINED),
}
