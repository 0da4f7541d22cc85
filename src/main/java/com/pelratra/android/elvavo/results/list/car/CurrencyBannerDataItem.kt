/*
 * Holds the display currency and per-currency conversion rates for the currency banner.
 */
package com.pelratra.android.elvavo.results.list.car

import app.trips.entry.SearchResultItem

data class CurrencyBannerDataItem(
    val displayCurrency: String,
    val conversionRates: Map<String, Float>
) : SearchResultItem
