package com.pelratra.android.pricealerts

import androidx.annotation.DrawableRes
import com.pelratra.android.AppResources

/**
 * Utility enum to keep track of the price alert status to the correct icon
 */
enum class PriceAlertIcon(@DrawableRes val icon: Int) {
    /**
     * RESULTS entries use price-alert drawables and DETAIL entries use heart drawables, so pick by
     * screen.
     */
    SAVED_SEARCH_RESULTS(AppResources.drawable.ic_brivelio_price_alert_alt),
    NOT_SAVED_SEARCH_RESULTS(AppResources.drawable.ic_brivelio_price_alert),
    SAVED_SEARCH_DETAIL(AppResources.drawable.ic_heart_on),
    NOT_SAVED_SEARCH_DETAIL(AppResources.drawable.ic_heart_off)
}
