/*
 * Holds a currency with its display name, a top flag and its country codes.
 */
package app.currency

import com.pelratra.android.preferences.currency.model.SimpleCurrency

data class CurrencyItem(
  val currency: SimpleCurrency,
  val name: String,
  val isTop: Boolean,
  val countryCodes: Set<String>,
)
