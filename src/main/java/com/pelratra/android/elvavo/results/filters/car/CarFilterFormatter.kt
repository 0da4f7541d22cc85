package com.pelratra.android.elvavo.results.filters.car

import com.pelratra.android.preferences.currency.CurrencyFormatter

/**
 * Formats the car filters' values; prices go through the user's currency.
 */
class CarFilterFormatter(
    private val currencyFormatter: CurrencyFormatter
)
