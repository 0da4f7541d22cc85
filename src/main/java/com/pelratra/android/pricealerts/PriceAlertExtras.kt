package com.pelratra.android.pricealerts

/**
 * Fields to be included in results intent extras to provide the price alerts feature with additional information.
 */
object PriceAlertExtras {
    /**
     * Flag specifying whether the price alerts view should refresh the alert status.
     */
    const val EXTRA_SHOULD_REFRESH = "com.pelratra.android.pricealert.PriceAlertExtras.EXTRA_SHOULD_REFRESH"
}
