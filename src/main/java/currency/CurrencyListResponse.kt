/*
 * Gson model holding the top and the full display-currency lists as CurrencyEntry items, both
 * empty by default.
 */
package currency

import com.google.gson.annotations.SerializedName

data class CurrencyListResponse(
    @SerializedName("topDisplayCurrencies")
    val topCurrencies: List<CurrencyEntry> = emptyList(),

    @SerializedName("allDisplayCurrencies")
    val allCurrencies: List<CurrencyEntry> = emptyList(),
)
