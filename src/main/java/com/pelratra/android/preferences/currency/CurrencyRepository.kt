/*
 * Declares the selected currency, readable directly or as a StateFlow, a SharedFlow of update
 * events, and suspend operations to list currencies, pick one by country code or directly, and
 * fetch the last selection.
 */
package com.pelratra.android.preferences.currency

import app.currency.CurrencyItem
import com.pelratra.android.preferences.currency.model.SimpleCurrency
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface CurrencyRepository {
    val selectedCurrency: SimpleCurrency
    val selectedCurrencyCode: String
    val currencyFlow: StateFlow<SimpleCurrency>
    val currencyUpdateEventFlow: SharedFlow<Any>

    suspend fun getCurrencyList(): List<CurrencyItem>
    suspend fun selectCurrencyFromCountryCode(countryCode: String)
    suspend fun setCurrency(currency: SimpleCurrency)

    suspend fun fetchLastSelectedCurrency()
}
